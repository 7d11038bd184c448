/*
 * Lists the user's siblings from getSiblings as rows, followed by a final Users row. Each sibling
 * row's ClickListener of kind 1 holds this fragment, which is a one-argument function, and that
 * sibling. invoke opens a confirmation dialog whose Login button carries ClickListener kind 0 with
 * the same sibling. showUserDialog and prepareLogin stand apart from that flow: the first opens a
 * separate dialog with a Close button, and the second only clears the stored session.
 */
package dynamic.school.ui.student.switchuser

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.DataBindingUtil
import app.ui.clicks.ClickActionListener
import base.BaseFragment
import base.addRow
import base.injected
import base.loadFromServer
import clicklisteners.ClickListener
import databinding.FragmentSwitchUserBinding
import dynamic.school.data.model.studentmodel.SiblingDetailsResponse
import dynamic.school.newVieEngBoa.R
import loginflow.LoginViewModel
import session.AppSession

/** The user's siblings; a tapped sibling, once confirmed, becomes the signed-in user. */
class SwitchUserFragment : BaseFragment(), (Any?) -> Any? {
    /**
     * Holds the most recent confirmation dialog. Each invoke overwrites it without dismissing the
     * one it held before.
     */
    @JvmField var dialog: Dialog? = null
    @JvmField val viewModel = injected<LoginViewModel>()
    lateinit var binding: FragmentSwitchUserBinding
    var userDialog: Dialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_switch_user, container, false)
        loadFromServer({ getSiblings() }) {
            // Rows follow the order of dataColl. The Users row is added once, after every sibling,
            // and only inside the load callback.
            it.dataColl.forEach { s -> binding.siblingList.addRow(s.userName, ClickListener(this, 1, s)) }
            binding.siblingList.addRow("Users", View.OnClickListener { showUserDialog() })
        }
        return binding.root
    }

    override fun invoke(sibling: Any?): Any? {
        // The argument must be a sibling entry; any other type throws ClassCastException.
        sibling as SiblingDetailsResponse.DataColl
        // Replacing the positive button's click listener after show removes AlertDialog's own
        // handler. Tapping Login therefore runs ClickListener kind 0 and does not dismiss the
        // dialog by itself.
        dialog = AlertDialog.Builder(requireContext()).setMessage("Login as ${sibling.userName}?").setPositiveButton("Login", null).show()
            .also { it.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(ClickListener(this, 0, sibling)) }
        return null
    }

    /** The user dialog, closed by its button (ClickActionListener 18). */
    fun showUserDialog() {
        val close = Button(requireContext())
        close.text = "Close"
        // The listener is given the fragment rather than the dialog, because userDialog is
        // assigned only after show returns.
        close.setOnClickListener(ClickActionListener(18, this))
        userDialog = AlertDialog.Builder(requireContext()).setTitle("Switch user").setView(close).show()
    }

    /** The current user is signed out before the sibling signs in. */
    fun prepareLogin() {
        // Clears only the stored login response; the dialogs and the view model are left
        // untouched.
        AppSession.loginResponse = null
    }
}
