/*
 * Student leave list from getStdLeaveReqList. StudentLeaveFragment groups its entries by the first
 * 10 characters of logDateTime, and approveStdLeave posts one LeaveColl back as a copy with
 * approvedBy filled in.
 */
package dynamic.school.data.model.commonmodel.leave

data class GetStdLeaveReqListResponse(val leaveColl: List<LeaveColl>) {
    data class LeaveColl(
        val tranId: Int, val name: String?, val photoPath: String?, val classId: Int, val className: String?, val sectionName: String?,
        val approvedBy: String?, val dateFrom: String, val dateTo: String, val totalDays: Double, val remarks: String?,
        val approvedRemarks: String?, val approvedTypeId: Int, val logDateTime: String, val documentColl: List<DocumentColl>,
    ) {
        data class DocumentColl(val docPath: String?)
    }
}
