/*
 * Homework-check payloads: HwCheckModel rows come from getHomeworkStudents, and HomeworkCheckParam
 * or AssignmentCheckParam lists are posted back, the assignment form adding marks and grade.
 */
package dynamic.school.data.model.teachermodel.homework

data class HwCheckModel(val studentId: Int, val checkStatus: String?, val obtainMarks: Double, val obtainGrade: String?)

data class HomeworkCheckParam(val homeworkId: Int, val studentId: Int, val status: Int, val remarks: String)

data class AssignmentCheckParam(val homeworkId: Int, val studentId: Int, val status: Int, val remarks: String, val obtainMarks: Double, val obtainGrade: String?)
