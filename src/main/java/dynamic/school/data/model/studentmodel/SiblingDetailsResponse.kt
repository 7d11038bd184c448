/*
 * Sibling accounts from getSiblings, each holding an optional userName and pwd.
 */
package dynamic.school.data.model.studentmodel

data class SiblingDetailsResponse(val dataColl: List<DataColl>) {
    data class DataColl(val userName: String?, val pwd: String?)
}
