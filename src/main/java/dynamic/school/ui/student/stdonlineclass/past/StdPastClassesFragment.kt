/*
 * Past online classes screen. Its date view's clicks go to a ClickDispatcher of kind 28 that holds
 * this fragment and the binding.
 */
package dynamic.school.ui.student.stdonlineclass.past

import base.BindingFragment
import databinding.PastClassesBinding
import dynamic.school.newVieEngBoa.R
import ui.click.ClickDispatcher

class StdPastClassesFragment : BindingFragment<PastClassesBinding>(R.layout.fragment_std_past_classes) {
    override fun bind(binding: PastClassesBinding) = binding.tvDate.setOnClickListener(ClickDispatcher(this, 28, binding))
}
