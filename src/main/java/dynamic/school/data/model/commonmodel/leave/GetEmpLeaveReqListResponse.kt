package dynamic.school.data.model.commonmodel.leave

data class GetEmpLeaveReqListResponse(val leaveColl: List<LeaveColl>) {
    data class LeaveColl(val name: String?, val approvedTypeId: Int, val documentColl: List<DocumentColl>) {
        data class DocumentColl(val docPath: String?)
    }
}
