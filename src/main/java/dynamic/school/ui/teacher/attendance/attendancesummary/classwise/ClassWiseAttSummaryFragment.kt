/*
 * Shows the teacher's subjects, a Select class row and, once loaded, attendance per class. Subject
 * rows carry ClickListener kind 23 with the subject. The class row carries ClickActionListener
 * kind 21 with the fragment. Summary rows carry kind 22 with the row, which invoke reports as a
 * message. subjectId, classWiseId and classWiseName are set from outside; updateViewPagerData then
 * applies the chosen class.
 */
package dynamic.school.ui.teacher.attendance.attendancesummary.classwise

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.ui.clicks.ClickActionListener
import base.BaseFragment
import base.addRow
import base.loadFromServer
import clicklisteners.ClickListener
import databinding.FragmentSubjectListBinding
import dynamic.school.data.model.teachermodel.attendance.ClassWiseAttendanceSummaryResponse
import dynamic.school.newVieEngBoa.R
import dynamic.school.ui.MainActivity

/** The teacher's subjects; a chosen subject's attendance per class, or for the chosen class, a tapped class told in full. */
class ClassWiseAttSummaryFragment : BaseFragment(), (Any?) -> Any? {
    @JvmField var subjectId = 0
    lateinit var binding: FragmentSubjectListBinding
    var classWiseId = 0
    var classWiseName = ""
    lateinit var classRow: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_subject_list, container, false)
        loadFromServer({ getSubjects() }) { it.forEach { s -> binding.subjectList.addRow(s.subjectName, ClickListener(this, 23, s)) } }
        // Appended to the root itself, so it sits after the lists the layout already contains. The
        // cast throws unless the layout's root is a LinearLayout. The returned view is kept so
        // that updateViewPagerData can rename it.
        classRow = (binding.root as LinearLayout).addRow("Select class", ClickActionListener(21, this))
        return binding.root
    }

    /**
     * Both ids are 0 until they are set, so a call before any choice asks for subject 0 and class
     * 0. Old rows are cleared before the new ones are added.
     */
    fun loadSummary() = loadFromServer({ getAttendanceSummary(subjectId, classWiseId) }) {
        binding.rowList.removeAllViews()
        it.forEach { row -> binding.rowList.addRow(row.className, ClickListener(this, 22, row)) }
    }

    fun updateViewPagerData() {
        // The text is set before the reload, so the row shows the new class while the request is
        // pending.
        classRow.text = classWiseName
        loadSummary()
    }

    override fun invoke(row: Any?): Any? {
        // Only ClassWiseAttendanceSummaryResponse is accepted; any other argument throws. The next
        // line also requires the host activity to be a MainActivity.
        row as ClassWiseAttendanceSummaryResponse
        (activity as MainActivity).showMessage("${row.className}: ${row.present} present, ${row.absent} absent")
        return null
    }
}
