/*
 * Subject id and optional name, the element type of getSubjectMappings.
 */
package dynamic.school.data.model.adminmodel

data class SubjectMappingModel(val subjectId: Int, val subjectName: String?)
