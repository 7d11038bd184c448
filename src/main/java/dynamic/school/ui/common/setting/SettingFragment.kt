/*
 * Settings screen on ActionFragment action 5, adding a date-calendar switch plus logout and
 * account-deletion helpers.
 */
package dynamic.school.ui.common.setting

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Switch
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import base.ActionFragment
import base.loadFromServer
import dynamic.school.newVieEngBoa.R
import ref.ValueRef
import session.AppSession
import ui.click.ClickDispatcher

class SettingFragment : ActionFragment(5, "Delete account") {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        (super.onCreateView(inflater, container, savedInstanceState) as LinearLayout).apply {
            // Reads AppSession.altCalendar once at creation and writes it back on every toggle.
            addView(Switch(context).apply { text = "Nepali (BS) dates"; isChecked = AppSession.altCalendar; setOnCheckedChangeListener { _, on -> AppSession.altCalendar = on } })
        }

    fun logout() {
        AppSession.loginResponse = null
        // The session is cleared first, and popping the whole graph keeps Back from reaching
        // signed-in screens.
        findNavController().navigate(R.id.loginFragment, null, NavOptions.Builder().setPopUpTo(R.id.nav_graph, true).build())
    }

    /** Deletes the signed-in user's account on the server; ClickDispatcher's action 7 then tells the user and logs out. */
    fun deleteAccount(dialog: AlertDialog?) =
        loadFromServer({ deleteAccount(AppSession.loginResponse!!.userId) }) { ClickDispatcher(ValueRef(dialog), 7, this).onClick(null) }
}
