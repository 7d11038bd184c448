package dynamic.school.ui.prelogin.staffhierarchy

import base.BindingFragment
import base.loadFromServer
import databinding.StaffHierarchyBinding
import dynamic.school.newVieEngBoa.R
import ref.ExpandState
import ui.click.ClickDispatcher

class StaffHierarchyFragment : BindingFragment<StaffHierarchyBinding>(R.layout.fragment_staff_hierarchy) {
    override fun bind(binding: StaffHierarchyBinding) {
        binding.tvStaff.setOnClickListener(ClickDispatcher(binding, 16, ExpandState(false)))
        loadFromServer({ getIntro() }) { binding.tvFounderMessage.setOnClickListener(ClickDispatcher(this, 17, it.founderMSG)) }
    }
}
