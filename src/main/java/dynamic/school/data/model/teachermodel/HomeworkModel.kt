/*
 * Homework entry from getHomework, holding only an optional title.
 */
package dynamic.school.data.model.teachermodel

data class HomeworkModel(val title: String?)
