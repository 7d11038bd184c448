/*
 * Present and absent counts for one class, listed by getAttendanceSummary.
 */
package dynamic.school.data.model.teachermodel.attendance

data class ClassWiseAttendanceSummaryResponse(val className: String?, val present: Int, val absent: Int)
