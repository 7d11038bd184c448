/*
 * Turns a click into an approval. The remarks are read from the binding at click time, so the
 * listener gets whatever text is there when tapped, and its return value is ignored.
 */
package listeners

import android.view.View
import bindings.StdLeaveRequestBinding
import dynamic.school.data.model.commonmodel.leave.GetStdLeaveReqListResponse.LeaveColl

/** Approves the request: the listener gets it with type id 2 and the approval remarks. */
class ActionClickListener(kind: Int, private val binding: StdLeaveRequestBinding, private val listener: (Any?) -> Any?, private val item: LeaveColl) : View.OnClickListener {
    override fun onClick(v: View) {
        listener.invoke(item.copy(approvedTypeId = 2, approvedRemarks = binding.etApprovedRemarks.text.toString()))
    }
}
