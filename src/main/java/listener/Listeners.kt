/*
 * Two callbacks: one opens a gallery at an index with an optional anchor view and a swipe-dismiss
 * flag, the other reports a tapped video with its position.
 */
package listener

import android.view.View
import dynamic.school.data.model.commonmodel.general.GalleryModel
import dynamic.school.data.model.commonmodel.general.VideoModel

interface GalleryViewAllListener {
    fun open(gallery: GalleryModel, mask: Int, index: Int, anchor: View?, allowSwipeToDismiss: Boolean)
}

interface VideoClickListener {
    fun onVideoClick(video: VideoModel, position: Int)
}
