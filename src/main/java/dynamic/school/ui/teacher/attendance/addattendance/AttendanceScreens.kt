/*
 * One subject-then-students attendance screen shared by nine fragments that differ only in the
 * kind number they pass. The kinds step by two from 4 to 20, so each fragment's pair, kind and
 * kind + 1, never overlaps another's: AddAttendanceFragment uses 4 and 5,
 * AddClasswiseAttendanceFragment 6 and 7, and so on. Each subject row's ClickListener carries that
 * subject. loadAttendance relies on subjectId having been set first.
 */
package dynamic.school.ui.teacher.attendance.addattendance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import base.BaseFragment
import base.addRow
import base.loadFromServer
import clicklisteners.ClickListener
import databinding.FragmentSubjectListBinding
import databinding.ItemStudentAttendanceBinding
import dynamic.school.newVieEngBoa.R
import session.AppSession

/**
 * What the attendance screens share: the subjects (an admin's subject mapping, else the teacher's
 * subjects), each tap running ClickListener [kind] or [kind] + 1, and the chosen subject's students.
 */
abstract class SubjectAttendanceFragment(private val kind: Int) : BaseFragment() {
    /**
     * Nothing in this class assigns it; as a JvmField it is set from elsewhere. loadAttendance
     * sends its current value, which is 0 until then.
     */
    @JvmField var subjectId = 0
    lateinit var binding: FragmentSubjectListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_subject_list, container, false)
        // The comparison is exact and case-sensitive. A null session or null group falls through
        // to the subjects branch.
        if (AppSession.loginResponse?.userGroup == "admin") {
            // Admin rows use kind + 1, so AddAttendanceFragment's admin rows use 5 while its
            // teacher rows use 4.
            loadFromServer({ getSubjectMappings() }) { it.forEach { s -> binding.subjectList.addRow(s.subjectName, ClickListener(this, kind + 1, s)) } }
        } else {
            loadFromServer({ getSubjects() }) { it.forEach { s -> binding.subjectList.addRow(s.subjectName, ClickListener(this, kind, s)) } }
        }
        return binding.root
    }

    fun loadAttendance(type: String) = loadFromServer({ getStudents(type, subjectId) }) {
        // Cleared first so that a reload for another subject or type replaces the rows instead of
        // adding to them.
        binding.rowList.removeAllViews()
        for (student in it) {
            // Inflating with attachToRoot set to true adds each row to rowList as soon as it is
            // created.
            val row: ItemStudentAttendanceBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_student_attendance, binding.rowList, true)
            row.studentName.text = student.name
            // Every checkbox uses ClickListener kind 3 with its own row binding and student,
            // whatever the fragment's kind is.
            row.presentCheckBox.setOnClickListener(ClickListener(row, 3, student))
        }
    }
}

class AddAttendanceFragment : SubjectAttendanceFragment(4)

class AddClasswiseAttendanceFragment : SubjectAttendanceFragment(6)

class AddClasswiseAttendanceFragmentNew : SubjectAttendanceFragment(8)

class AddSubjectwiseAttendanceFragment : SubjectAttendanceFragment(10)

class AttendanceRecordFragment : SubjectAttendanceFragment(12)

class ClasswiseAttendanceFragment : SubjectAttendanceFragment(14)

class ClasswiseAttendanceFragmentNew : SubjectAttendanceFragment(16)

class SubjectwiseAttendanceFragment : SubjectAttendanceFragment(18)

class SubjectwiseAttendanceFragmentNew : SubjectAttendanceFragment(20)
