package dynamic.school.ui.admin.studentleave

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.liveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.leave.LeaveCountAdapter
import app.leave.StdLeaveActionCallback
import app.leave.StdLeaveAdapter
import application.AppContainer
import base.BaseFragment
import core.ValuePair
import dynamic.school.data.model.commonmodel.ClassSectionPojo
import dynamic.school.data.model.commonmodel.leave.GetStdLeaveReqListResponse.LeaveColl
import dynamic.school.ui.MainActivity
import functions.UnaryCallback
import session.AppSession

/** Student leave requests: a card per day; a tapped card lists that day's requests to approve or deny. */
class StudentLeaveFragment : BaseFragment(), StdLeaveActionCallback {
    private val service = AppContainer.component().apiService
    private lateinit var list: RecyclerView
    private var classes = emptyList<ClassSectionPojo>()
    private var openDate: Any? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        list = RecyclerView(requireContext())
        list.layoutManager = LinearLayoutManager(context)
        call({ AppSession.loginResponse?.let { service.getClassSections(it.userId) }.orEmpty() }) {
            classes = it
            load()
        }
        return list
    }

    private fun load() = call({ service.getStdLeaveReqList() }) { response ->
        val groups = response.leaveColl.groupBy { it.logDateTime.take(10) }.map { ValuePair(it.key, it.value) }
        val open = groups.find { it.first == openDate }
        if (open != null) openGroup(open) else list.adapter = LeaveCountAdapter(UnaryCallback { openGroup(it as ValuePair) }).apply { setItems(groups) }
    }

    private fun openGroup(group: ValuePair) {
        openDate = group.first
        list.adapter = StdLeaveAdapter(this).also { it.setItems(group.second as List<LeaveColl>, classes) }
    }

    override fun invoke(request: Any?) = call({ service.approveStdLeave(request as LeaveColl) }) { load() }
}

/** Runs the server request, then shows its answer, or tells the user why it failed. */
fun <T> Fragment.call(request: suspend () -> T, show: (T) -> Unit) =
    liveData { emit(runCatching { request() }) }.observe(viewLifecycleOwner) { result ->
        result.onSuccess(show).onFailure { (activity as MainActivity).showMessage(it.message ?: "") }
    }
