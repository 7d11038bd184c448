/*
 * Builds the attendance screen's month drop-down. Every converted month name from DateUtils
 * becomes a text row placed in cvDropDown. The drop-down and back buttons get listeners of kinds
 * 20 and 8.
 */
package dynamic.school.ui.student.attendance

import app.ui.clicks.ClickActionListener
import android.view.ViewGroup
import base.BindingFragment
import base.TextRowAdapter
import common.DateUtils
import databinding.AttendanceBinding
import dynamic.school.newVieEngBoa.R
import ui.click.ClickDispatcher

class StudentAttendanceFragment : BindingFragment<AttendanceBinding>(R.layout.fragment_student_attendance) {
    /**
     * Starts false. The fragment itself is handed to the drop-down's ClickDispatcher together with
     * the binding.
     */
    var dropDownVisible = false

    override fun bind(binding: AttendanceBinding) {
        binding.btnDropDown.setOnClickListener(ClickDispatcher(binding, 20, this))
        binding.btnBack.setOnClickListener(ClickActionListener(8, this))
        TextRowAdapter(DateUtils.convertedMonthNames, { it }).showIn(binding.cvDropDown as ViewGroup)
    }
}
