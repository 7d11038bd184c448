package dynamic.school.ui.common.login

import application.AppContainer
import base.BindingFragment
import databinding.LoginBinding
import dynamic.school.newVieEngBoa.R
import loginflow.LoginViewModel
import loginflow.ResultHandler
import observers.ObserverWrapper
import ui.click.ClickDispatcher
import viewmodel.ViewModelLookup

class LoginFragment : BindingFragment<LoginBinding>(R.layout.fragment_login) {
    lateinit var viewModel: LoginViewModel

    override fun bind(binding: LoginBinding) {
        viewModel = ViewModelLookup(this).get(LoginViewModel::class.java)
        AppContainer.component().inject(viewModel)
        binding.btnLogin.setOnClickListener(ClickDispatcher(binding, 4, this))
    }

    fun login(userName: String, password: String) {
        showLoading(null)
        viewModel.login(userName, password, null, false).observe(viewLifecycleOwner, ObserverWrapper(4, ResultHandler(this)))
    }
}
