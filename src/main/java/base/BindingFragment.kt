/*
 * Inflates the given layout through DataBindingUtil, passes the binding to bind, then returns its
 * root as the screen's view. The layout needs an entry in DataBinderMapperImpl's table, or no
 * binding comes back for bind.
 */
package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BindingFragment<B : ViewDataBinding>(private val layout: Int) : BaseFragment() {
    abstract fun bind(binding: B)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        DataBindingUtil.inflate<B>(inflater, layout, container, false).also { bind(it) }.root
}
