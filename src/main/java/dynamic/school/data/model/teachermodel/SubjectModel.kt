/*
 * Subject id and optional name, the element type of getSubjects.
 */
package dynamic.school.data.model.teachermodel

data class SubjectModel(val subjectId: Int, val subjectName: String?)
