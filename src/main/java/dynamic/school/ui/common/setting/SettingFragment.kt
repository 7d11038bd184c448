package dynamic.school.ui.common.setting

import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import base.TitleFragment
import dynamic.school.newVieEngBoa.R
import session.AppSession

class SettingFragment : TitleFragment() {
    fun logout() {
        AppSession.loginResponse = null
        findNavController().navigate(R.id.loginFragment, null, NavOptions.Builder().setPopUpTo(R.id.nav_graph, true).build())
    }
}
