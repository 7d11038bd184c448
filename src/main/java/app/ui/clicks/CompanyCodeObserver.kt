/*
 * Runs on a successful company code lookup. It stores the returned server url and branch code in
 * the app_config preferences, tells the user, and goes to login. Errors never reach onSuccess,
 * because ResourceObserver reports them instead.
 */
package app.ui.clicks

import android.content.Context
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import base.ResourceObserver
import dynamic.school.data.model.BranchInfoModel
import dynamic.school.newVieEngBoa.R
import loginflow.CompanyCodeFragment

/** Saves the school's server and branch code that the company code stands for, then opens login. */
class CompanyCodeObserver(fragment: CompanyCodeFragment) : ResourceObserver<BranchInfoModel>(fragment) {
    override fun onSuccess(data: BranchInfoModel) {
        // apply writes to disk in the background, but the values are in memory at once, so the
        // login screen can already read them.
        fragment.requireContext().getSharedPreferences("app_config", Context.MODE_PRIVATE).edit()
            .putString("pref_key_web_url", data.url)
            .putString("pref_key_branch_code", data.branchCode)
            .apply()
        tell("App configured for " + data.url)
        // Popping up to configureAppFragment inclusive means Back from login does not return to
        // the configuration screen.
        fragment.findNavController().navigate(R.id.loginFragment, null, NavOptions.Builder().setPopUpTo(R.id.configureAppFragment, true).build())
    }
}
