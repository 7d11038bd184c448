/*
 * Due amount and month id, returned for one user by getFeeDue.
 */
package dynamic.school.data.model.studentmodel

data class FeeDueModel(val amount: Double, val monthId: Int)
