/*
 * One class id; getClassSections returns a list of these for a user.
 */
package dynamic.school.data.model.commonmodel

data class ClassSectionPojo(val classId: Int)
