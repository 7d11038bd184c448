/*
 * Class id and name, the element type that getClasses returns.
 */
package dynamic.school.data.model.teachermodel

data class ClassModel(val id: Int, val className: String)
