/*
 * Base adapter that fixes the holder type to RecyclerHolder for subclasses.
 */
package recycler

import androidx.recyclerview.widget.RecyclerView

abstract class RecyclerAdapter : RecyclerView.Adapter<RecyclerHolder>()
