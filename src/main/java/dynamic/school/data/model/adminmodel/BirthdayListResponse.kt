/*
 * Wrapper class whose nested DataColl holds one optional photo path.
 */
package dynamic.school.data.model.adminmodel

class BirthdayListResponse {
    data class DataColl(val photoPath: String?)
}
