/*
 * Inflates the company code form with data binding and hands submit clicks to ClickActionListener
 * kind 0 with this fragment. binding and viewModel are public, and binding can be read only after
 * onCreateView has run.
 */
package loginflow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.clicks.ClickActionListener
import base.BaseFragment
import base.injected
import databinding.FragmentCompanyCodeBinding
import dynamic.school.newVieEngBoa.R

/** The "Company Code" tab: the code the school was given, looked up on the server. */
class CompanyCodeFragment : BaseFragment() {
    lateinit var binding: FragmentCompanyCodeBinding
    val viewModel by injected<ConfigureAppViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching, because the framework attaches the returned root to the
        // container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_company_code, container, false)
        binding.btnSubmit.setOnClickListener(ClickActionListener(0, this))
        return binding.root
    }
}
