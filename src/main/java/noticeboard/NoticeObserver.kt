/*
 * On success, writes one line per notice, and a missing headline becomes an empty line rather than
 * the text null.
 */
package noticeboard

import base.ResourceObserver
import dynamic.school.data.model.commonmodel.general.NoticeModel
import dynamic.school.ui.prelogin.notice.NoticeBoardFragment

/** Shows the notices' headlines. */
class NoticeObserver(private val board: NoticeBoardFragment) : ResourceObserver<List<NoticeModel>>(board) {
    override fun onSuccess(data: List<NoticeModel>) {
        board.text.text = data.joinToString("\n") { it.headLine.orEmpty() }
    }
}
