package dynamic.school.ui.common.setting

import android.app.AlertDialog
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import base.ActionFragment
import base.loadFromServer
import dynamic.school.newVieEngBoa.R
import ref.ValueRef
import session.AppSession
import ui.click.ClickDispatcher

class SettingFragment : ActionFragment(5, "Delete account") {
    fun logout() {
        AppSession.loginResponse = null
        findNavController().navigate(R.id.loginFragment, null, NavOptions.Builder().setPopUpTo(R.id.nav_graph, true).build())
    }

    /** Deletes the signed-in user's account on the server; CD 7 then tells the user and logs out. */
    fun deleteAccount(dialog: AlertDialog?) =
        loadFromServer({ deleteAccount(AppSession.loginResponse!!.userId) }) { ClickDispatcher(ValueRef(dialog), 7, this).onClick(null) }
}
