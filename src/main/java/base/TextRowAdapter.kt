/*
 * Shows each item as a single TextView line built by line. When click is given, each row gets a
 * listener made for its item. showIn wraps this adapter in a new RecyclerView with a vertical
 * linear layout manager and adds it to the layout.
 */
package base

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Rows of one line of text each, shown by showIn(layout); a row's tap goes to the listener click gives for its item. */
open class TextRowAdapter<T>(val items: List<T>, private val line: (T) -> String, private val click: ((T) -> View.OnClickListener)? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(TextView(parent.context)) {}

    /**
     * With click null, no listener is ever attached. Otherwise every bind sets the listener for
     * the item now in that row, so a recycled row never keeps an old item's listener.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).text = line(items[position])
        click?.let { holder.itemView.setOnClickListener(it(items[position])) }
    }

    /**
     * Each call adds one more list to the layout, all sharing this adapter and its items.
     */
    fun showIn(layout: ViewGroup) = layout.addView(RecyclerView(layout.context).also {
        it.layoutManager = LinearLayoutManager(layout.context)
        it.adapter = this
    })
}
