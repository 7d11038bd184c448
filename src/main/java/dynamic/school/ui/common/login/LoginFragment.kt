/*
 * Login screen: the login button runs ClickDispatcher action 4 with the binding and this fragment,
 * the QR button opens the scan screen, and login starts a request handled by ResultHandler.
 */
package dynamic.school.ui.common.login

import androidx.navigation.fragment.findNavController
import base.BindingFragment
import base.injected
import databinding.LoginBinding
import dynamic.school.newVieEngBoa.R
import loginflow.LoginViewModel
import loginflow.ResultHandler
import observers.ObserverWrapper
import ui.click.ClickDispatcher

class LoginFragment : BindingFragment<LoginBinding>(R.layout.fragment_login) {
    val viewModel by injected<LoginViewModel>()

    override fun bind(binding: LoginBinding) {
        binding.btnLogin.setOnClickListener(ClickDispatcher(binding, 4, this))
        binding.btnScanQr.setOnClickListener { findNavController().navigate(R.id.scanToLoginFragment) }
    }

    fun login(userName: String, password: String) {
        showLoading(null)
        // Observed with viewLifecycleOwner, so this must run while the view exists, and updates
        // stop once the view is destroyed.
        viewModel.login(userName, password, null, false).observe(viewLifecycleOwner, ObserverWrapper(4, ResultHandler(this)))
    }
}
