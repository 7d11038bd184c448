/*
 * Homework screen. Its date view's clicks go to a ClickDispatcher of kind 29 that holds this
 * fragment and the binding.
 */
package dynamic.school.ui.student.studenthomeworkassignment

import base.BindingFragment
import databinding.HomeworkBinding
import dynamic.school.newVieEngBoa.R
import ui.click.ClickDispatcher

class StudentHomeworkFragment : BindingFragment<HomeworkBinding>(R.layout.fragment_student_homework) {
    override fun bind(binding: HomeworkBinding) = binding.tvDate.setOnClickListener(ClickDispatcher(this, 29, binding))
}
