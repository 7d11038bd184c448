package app.ui.clicks

import base.ResourceObserver
import dynamic.school.data.model.BranchInfoModel
import loginflow.CompanyCodeFragment

/** Saves the school's server and branch code that the company code stands for. */
class CompanyCodeObserver(fragment: CompanyCodeFragment) : ResourceObserver<BranchInfoModel>(fragment) {
    override fun onSuccess(data: BranchInfoModel) {
        fragment.requireContext().getSharedPreferences("app_config", 0).edit()
            .putString("pref_key_web_url", data.url)
            .putString("pref_key_branch_code", data.branchCode)
            .apply()
        tell("App configured for " + data.url)
    }
}
