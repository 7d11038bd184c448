/*
 * Staff leave list from getEmpLeaveReqList; LeaveColl and its DocumentColl entries implement
 * Serializable, so they can be written with Java serialization.
 */
package dynamic.school.data.model.commonmodel.leave

import java.io.Serializable

data class GetEmpLeaveReqListResponse(val leaveColl: List<LeaveColl>) {
    data class LeaveColl(val name: String?, val approvedTypeId: Int, val documentColl: List<DocumentColl>) : Serializable {
        data class DocumentColl(val docPath: String?) : Serializable
    }
}
