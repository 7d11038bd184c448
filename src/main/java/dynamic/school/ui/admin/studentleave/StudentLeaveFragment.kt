/*
 * Shows student leave in one RecyclerView whose adapter it swaps between a per-day summary and one
 * day's requests. Class sections load first and are kept for the detail adapter.
 */
package dynamic.school.ui.admin.studentleave

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.leave.LeaveCountAdapter
import app.leave.StdLeaveActionCallback
import app.leave.StdLeaveAdapter
import base.BaseFragment
import base.loadFromServer
import core.ValuePair
import dynamic.school.data.model.commonmodel.ClassSectionPojo
import dynamic.school.data.model.commonmodel.leave.GetStdLeaveReqListResponse.LeaveColl
import session.AppSession

/** Student leave requests: a card per day; a tapped card lists that day's requests to approve or deny. */
class StudentLeaveFragment : BaseFragment(), StdLeaveActionCallback {
    private lateinit var list: RecyclerView
    private var classes = emptyList<ClassSectionPojo>()
    private var openDate: Any? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        list = RecyclerView(requireContext())
        list.layoutManager = LinearLayoutManager(context)
        // With no signed-in user, let yields null and orEmpty gives an empty list, so no sections
        // request is made.
        loadFromServer({ AppSession.loginResponse?.let { getClassSections(it.userId) }.orEmpty() }) {
            classes = it
            load()
        }
        return list
    }

    private fun load() = loadFromServer({ getStdLeaveReqList() }) { response ->
        val groups = response.leaveColl.groupBy { it.logDateTime.take(10) }.map { ValuePair(it.key, it.value) }
        // openDate starts null and keys are strings, so the summary shows first; after a reload,
        // an open day that still has requests is reopened.
        val open = groups.find { it.first == openDate }
        if (open != null) openGroup(open) else list.adapter = LeaveCountAdapter { openGroup(it as ValuePair) }.apply { setItems(groups) }
    }

    private fun openGroup(group: ValuePair) {
        openDate = group.first
        list.adapter = StdLeaveAdapter(this).also { it.setItems(group.second as List<LeaveColl>, classes) }
    }

    /**
     * Posts a copy with approvedBy set to the current user name, leaving the listed item
     * unchanged, then reloads the list.
     */
    override fun invoke(request: Any?) = loadFromServer({ approveStdLeave((request as LeaveColl).copy(approvedBy = AppSession.loginResponse?.userName)) }) { load() }
}
