/*
 * Nested holder classes; only DetailsColl carries data, an optional title.
 */
package dynamic.school.data.model.studentmodel

class StudentLmsResponse {
    class DataColl {
        data class DetailsColl(val title: String?)
    }
}
