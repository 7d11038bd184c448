/*
 * An open, plain view holder for any item view.
 */
package recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class RecyclerHolder(view: View) : RecyclerView.ViewHolder(view)
