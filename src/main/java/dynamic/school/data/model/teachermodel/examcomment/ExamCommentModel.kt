/*
 * Per-student exam result rows returned by getExamComment. Every field is read-only except
 * teacherComment, which is a var, so a row's comment can be edited in place while the marks,
 * ranks, grades and attendance figures stay as the server sent them. Nullable fields may be absent
 * in the response.
 */
package dynamic.school.data.model.teachermodel.examcomment

data class ExamCommentModel(val dataColl: List<DataColl>) {
    data class DataColl(
        val academicYearId: Int,
        val AVGGP: Double,
        val autoNumber: Int,
        val className: String?,
        val division: String?,
        val examTypeId: Int,
        val FM: Double,
        val GPGrade: String?,
        val grade: String?,
        val isFail: Boolean,
        val name: String?,
        val obtainMark: Double,
        val obtainPer: Double,
        val PM: Double,
        val photoPath: String?,
        val presentDays: Int,
        val rankInClass: Int,
        val rankInSection: Int,
        val regNo: String?,
        val result: String?,
        val rollNo: Int,
        val sectionName: String?,
        val studentId: Int,
        val symbolNo: String?,
        var teacherComment: String?,
        val totalFail: Int,
        val workingDays: Int,
    )
}
