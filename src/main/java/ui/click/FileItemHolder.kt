/*
 * Holds a data binding and uses its root as the item view.
 */
package ui.click

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class FileItemHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
