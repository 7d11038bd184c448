/*
 * Click handler for a student leave row. On every click it reads the remarks field as it is at
 * that moment and passes a modified copy of the item to the listener. The holder and kind are
 * accepted but not stored.
 */
package handlers

import android.view.View
import app.leave.StdLeaveViewHolder
import bindings.StdLeaveRequestBinding
import dynamic.school.data.model.commonmodel.leave.GetStdLeaveReqListResponse.LeaveColl

/** Denies the request: the listener gets it with type id 4 and the approval remarks. */
class HolderClickListener(private val binding: StdLeaveRequestBinding, private val listener: (Any?) -> Any?, holder: StdLeaveViewHolder, private val item: LeaveColl, kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // copy leaves the held item unchanged, so each click sends a fresh copy carrying the
        // current remarks.
        listener.invoke(item.copy(approvedTypeId = 4, approvedRemarks = binding.etApprovedRemarks.text.toString()))
    }
}
