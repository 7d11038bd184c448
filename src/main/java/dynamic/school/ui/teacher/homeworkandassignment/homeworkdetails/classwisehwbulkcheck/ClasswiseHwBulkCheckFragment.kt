/*
 * Shows each student's check status for one homework or assignment as text rows built by
 * HwCheckAdapter. Both the homework id and homeWorkOrAssignment come from the arguments bundle.
 * HomeworkCheckViewModel offers separate homework and assignment update calls, each wrapped by
 * resourceOf.
 */
package dynamic.school.ui.teacher.homeworkandassignment.homeworkdetails.classwisehwbulkcheck

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import base.ActionFragment
import base.BaseViewModel
import base.TextRowAdapter
import base.injected
import base.loadFromServer
import base.resourceOf
import dynamic.school.data.enums.HomeWorkOrAssignment
import dynamic.school.data.model.teachermodel.homework.AssignmentCheckParam
import dynamic.school.data.model.teachermodel.homework.HomeworkCheckParam
import dynamic.school.data.model.teachermodel.homework.HwCheckModel

/** A homework's or assignment's check status for each student, saved together. */
class ClasswiseHwBulkCheckFragment : ActionFragment(28, "Save checks") {
    /**
     * Lazy, so the arguments are read on first use. getInt returns 0 when homeworkId is absent, so
     * a missing argument requests homework 0.
     */
    val args by lazy { ClasswiseHwBulkCheckFragmentArgs(requireArguments().getInt("homeworkId")) }
    /**
     * A missing key yields null, and the cast to the non-null type throws on first access.
     */
    val homeWorkOrAssignment by lazy { requireArguments().getSerializable("homeWorkOrAssignment") as HomeWorkOrAssignment }
    val viewModel by injected<HomeworkCheckViewModel>()
    lateinit var hwAdapter2: HwCheckAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        loadFromServer({ getHomeworkStudents(args.homeworkId) }) {
            // Kept in a lateinit field, so reading it before this callback runs throws.
            hwAdapter2 = HwCheckAdapter(it)
            hwAdapter2.showIn(view as ViewGroup)
        }
    }
}

data class ClasswiseHwBulkCheckFragmentArgs(val homeworkId: Int)

/**
 * Each row reads as studentId, a colon and the status's string form; student 12 is shown as 12:
 * followed by its status.
 */
class HwCheckAdapter(val dataList: List<HwCheckModel>) : TextRowAdapter<HwCheckModel>(dataList, { "${it.studentId}: ${it.checkStatus}" })

class HomeworkCheckViewModel : BaseViewModel() {
    fun updateHomeworkCheckData(list: List<HomeworkCheckParam>) = resourceOf { apiService.updateHomeworkCheckData(list) }

    fun updateAssignmentCheckData(list: List<AssignmentCheckParam>) = resourceOf { apiService.updateAssignmentCheckData(list) }
}
