package noticeboard

import base.ResourceObserver
import dynamic.school.data.model.commonmodel.general.NoticeModel
import dynamic.school.ui.prelogin.notice.NoticeBoardFragment

/** Shows the notices' headlines. */
class NoticeObserver(val fg: NoticeBoardFragment) : ResourceObserver<List<NoticeModel>>(fg) {
    override fun onSuccess(data: List<NoticeModel>) {
        fg.text.text = data.joinToString("\n") { it.headLine.orEmpty() }
    }
}
