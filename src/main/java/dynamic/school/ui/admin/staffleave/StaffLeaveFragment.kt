/*
 * Staff leave screen: inflates fragment_staff_leave through data binding and hands the staff leave
 * list from the server to a StaffLeaveResponseHandler built for this fragment.
 */
package dynamic.school.ui.admin.staffleave

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.leave.StaffLeaveResponseHandler
import base.BaseFragment
import base.loadFromServer
import bindings.StaffLeaveBinding
import dynamic.school.newVieEngBoa.R

class StaffLeaveFragment : BaseFragment() {
    lateinit var binding: StaffLeaveBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_staff_leave, container, false)
        // binding is assigned on the line above, so the lateinit is set before the request starts
        // and before any handler runs.
        loadFromServer({ getEmpLeaveReqList() }) { StaffLeaveResponseHandler(this).invoke(it) }
        return binding.root
    }
}
