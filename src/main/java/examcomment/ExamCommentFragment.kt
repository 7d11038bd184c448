/*
 * Lets a teacher view and edit students' exam comments loaded by getExamComment. showStudents
 * rebuilds the rows. A row tap records its index in selectedPosition and copies that student's
 * comment into the field. Save is ClickActionListener kind 24 on this fragment.
 * ExamCommentViewModel sends SetExamCommentModel lists through resourceOf, and ExamCommentObserver
 * redraws the list afterwards.
 */
package examcomment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.clicks.ClickActionListener
import base.BaseFragment
import base.BaseViewModel
import base.addRow
import base.injected
import base.loadFromServer
import base.resourceOf
import databinding.FragmentExamCommentBinding
import dynamic.school.data.model.teachermodel.examcomment.ExamCommentModel
import dynamic.school.data.model.teachermodel.examcomment.SetExamCommentModel
import dynamic.school.newVieEngBoa.R

/** The class teacher's comment on a student's exam result. */
class ExamCommentFragment : BaseFragment() {
    lateinit var binding: FragmentExamCommentBinding
    val viewModel by injected<ExamCommentViewModel>()
    /**
     * Null until the load returns. showStudents dereferences it with !!, so calling it earlier
     * throws.
     */
    var examCommentModel: ExamCommentModel? = null
    /**
     * Index into dataColl of the last tapped row; 0 before any tap, which means the first student.
     */
    var selectedPosition = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_exam_comment, container, false)
        binding.btnSave.setOnClickListener(ClickActionListener(24, this))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The model is stored before showStudents runs, because showStudents reads it.
        loadFromServer({ getExamComment() }) { examCommentModel = it; showStudents() }
    }

    /** Each student with the current comment; a tap selects the student and puts the comment in the field. */
    fun showStudents() = binding.studentList.run {
        removeAllViews()
        // A null comment shows as nothing after the colon, so a student A with no comment reads A:
        // and a tap then clears the field.
        examCommentModel!!.dataColl.forEachIndexed { i, s -> addRow("${s.name}: ${s.teacherComment ?: ""}") { selectedPosition = i; binding.etComment.setText(s.teacherComment) } }
    }
}

class ExamCommentViewModel : BaseViewModel() {
    fun setExamDetailsHtRatingList(list: List<SetExamCommentModel>) = resourceOf { apiService.setExamDetailsHtRatingList(list) }
}
