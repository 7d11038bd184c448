/*
 * Pre-login home: wires register to ClickDispatcher action 13, loads the school introduction to
 * show its vision image, and opens gallery images through ImageLoader and videos through
 * UrlOpener.
 */
package dynamic.school.ui.prelogin.preloginhome

import android.view.View
import base.BindingFragment
import base.loadFromServer
import com.bumptech.glide.Glide
import databinding.PreLoginBinding
import dynamic.school.data.model.commonmodel.general.GalleryModel
import dynamic.school.data.model.commonmodel.general.VideoModel
import dynamic.school.newVieEngBoa.R
import link.UrlOpener
import listener.GalleryViewAllListener
import listener.VideoClickListener
import shared.ApiUrls
import ui.click.ClickDispatcher
import util.ImageLoader

class PreLoginFragment : BindingFragment<PreLoginBinding>(R.layout.fragment_pre_login), GalleryViewAllListener, VideoClickListener {
    override fun bind(binding: PreLoginBinding) {
        binding.btnRegister.setOnClickListener(ClickDispatcher(binding, 13, this))
        loadFromServer({ getIntro() }) {
            // The vision image gets its click action only after the introduction loads, with that
            // vision object as the dispatcher's data.
            binding.ivVisionImage.setOnClickListener(ClickDispatcher(binding, 14, it.vision))
            // Glide shows image_placeholder until the resolved image path finishes loading.
            Glide.with(this).load(ApiUrls.resolve(it.vision.imagePath)).placeholder(R.drawable.image_placeholder).into(binding.ivVisionImage)
        }
    }

    /**
     * mask moves from second place to last in ImageLoader.load's arguments, after index and
     * anchor.
     */
    override fun open(gallery: GalleryModel, mask: Int, index: Int, anchor: View?, allowSwipeToDismiss: Boolean) =
        ImageLoader.load(requireContext(), gallery.photos, index, anchor, mask)

    override fun onVideoClick(video: VideoModel, position: Int) = UrlOpener.open(requireContext(), video.url)
}
