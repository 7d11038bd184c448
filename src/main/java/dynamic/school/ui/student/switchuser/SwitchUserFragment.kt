package dynamic.school.ui.student.switchuser

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import application.AppContainer
import base.BaseFragment
import base.addRow
import base.loadFromServer
import clicklisteners.ClickListener
import databinding.FragmentSwitchUserBinding
import dynamic.school.data.model.studentmodel.SiblingDetailsResponse
import dynamic.school.newVieEngBoa.R
import functions.Callback
import loginflow.LoginViewModel
import session.AppSession

/** The user's siblings; a tapped sibling, once confirmed, becomes the signed-in user. */
class SwitchUserFragment : BaseFragment(), Callback {
    @JvmField var dialog: Dialog? = null
    @JvmField val viewModel = lazy { ViewModelProvider(this)[LoginViewModel::class.java].also { AppContainer.component().inject(it) } }
    lateinit var binding: FragmentSwitchUserBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_switch_user, container, false)
        loadFromServer({ getSiblings() }) { it.dataColl.forEach { s -> binding.siblingList.addRow(s.userName, ClickListener(this, 1, s)) } }
        return binding.root
    }

    override fun invoke(sibling: Any?): Any? {
        sibling as SiblingDetailsResponse.DataColl
        dialog = AlertDialog.Builder(requireContext()).setMessage("Login as ${sibling.userName}?").setPositiveButton("Login", null).show()
            .also { it.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(ClickListener(this, 0, sibling)) }
        return null
    }

    /** The current user is signed out before the sibling signs in. */
    fun prepareLogin() {
        AppSession.loginResponse = null
    }
}
