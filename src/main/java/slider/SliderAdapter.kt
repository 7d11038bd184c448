/*
 * Shows each slide as a bare ImageView whose click goes to ClickDispatcher kind 15 with that
 * slide. onImageClick opens one image path through ImageLoader at index 0.
 */
package slider

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import dynamic.school.data.model.commonmodel.general.SliderModel
import ui.click.ClickDispatcher
import util.ImageLoader

class SliderAdapter(private val context: Context, private val slides: List<SliderModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = slides.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(ImageView(context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        holder.itemView.setOnClickListener(ClickDispatcher(this, 15, slides[position]))

    fun onImageClick(imagePath: String?) = ImageLoader.load(context, listOf(imagePath), 0, null, 20)
}
