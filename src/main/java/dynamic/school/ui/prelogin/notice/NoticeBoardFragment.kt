/*
 * Notice screen on ActionFragment action 7; its injected view model fetches the notice list,
 * wrapped by resourceOf.
 */
package dynamic.school.ui.prelogin.notice

import base.ActionFragment
import base.BaseViewModel
import base.injected
import base.resourceOf

class NoticeBoardFragment : ActionFragment(7, "Show notices") {
    var shouldFetch = true
    val noticeBoardViewModel by injected<NoticeBoardViewModel>()
}

class NoticeBoardViewModel : BaseViewModel() {
    fun getNoticeList() = resourceOf { apiService.getNoticeList() }
}
