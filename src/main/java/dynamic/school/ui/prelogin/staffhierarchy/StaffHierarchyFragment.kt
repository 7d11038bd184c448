/*
 * Shows the school's staff list and founder message, both taken from one getIntro load. The staff
 * header's dispatcher gets a fresh ExpandState(false) at once. The founder-message click, the
 * list's layout manager and its adapter are set only inside the load callback, so before the
 * result arrives those views have no handler and no adapter.
 */
package dynamic.school.ui.prelogin.staffhierarchy

import androidx.recyclerview.widget.LinearLayoutManager
import base.BindingFragment
import base.TextRowAdapter
import base.loadFromServer
import databinding.StaffHierarchyBinding
import dynamic.school.data.model.commonmodel.general.SchoolIntroductionModelNew.Staff.EmpColl
import dynamic.school.newVieEngBoa.R
import dynamic.school.ui.MainActivity
import ref.ExpandState
import ui.click.ClickDispatcher

class StaffHierarchyFragment : BindingFragment<StaffHierarchyBinding>(R.layout.fragment_staff_hierarchy) {
    override fun bind(binding: StaffHierarchyBinding) {
        binding.tvStaff.setOnClickListener(ClickDispatcher(binding, 16, ExpandState(false)))
        loadFromServer({ getIntro() }) {
            binding.tvFounderMessage.setOnClickListener(ClickDispatcher(this, 17, it.founderMSG))
            val showName = { member: EmpColl -> (activity as MainActivity).showMessage(member.name) }
            binding.rvStaffList.layoutManager = LinearLayoutManager(context)
            // A member with a null name shows as an empty row. Each row's click goes to a
            // ClickDispatcher of kind 18 that holds showName and that row's member.
            binding.rvStaffList.adapter = TextRowAdapter(it.staff.empColl, { member -> member.name ?: "" }) { member -> ClickDispatcher(showName, 18, member) }
        }
    }
}
