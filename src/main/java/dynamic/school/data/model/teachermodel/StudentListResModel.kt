/*
 * Student row from getStudents and getAbsentees; attendance and lateMin are vars, so a row can be
 * edited in place.
 */
package dynamic.school.data.model.teachermodel

data class StudentListResModel(val name: String?, var attendance: Int, var lateMin: Int?)
