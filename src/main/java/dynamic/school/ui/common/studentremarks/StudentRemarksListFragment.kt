/*
 * Student remarks screen: bind adds an Add menu item and wires reset to ClickDispatcher action 8
 * and remarks to ClickActionListener action 6. Both get this fragment, whose public page, sort,
 * std and section fields start at 0.
 */
package dynamic.school.ui.common.studentremarks

import android.view.Menu
import app.ui.clicks.ClickActionListener
import base.BindingFragment
import databinding.StudentRemarksBinding
import dynamic.school.newVieEngBoa.R
import ui.click.ClickDispatcher

class StudentRemarksListFragment : BindingFragment<StudentRemarksBinding>(R.layout.fragment_student_remarks) {
    var pageIndex = 0
    var sortOrder = 0
    lateinit var myMenu: Menu
    var std = 0
    var section = 0

    override fun bind(binding: StudentRemarksBinding) {
        myMenu = binding.toolbar.menu
        myMenu.add(0, R.id.add, 0, "Add")
        binding.btnReset.setOnClickListener(ClickDispatcher(this, 8, binding))
        binding.btnRemarks.setOnClickListener(ClickActionListener(6, this))
    }
}
