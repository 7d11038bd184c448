/*
 * Two-valued choice, HOMEWORK then ASSIGNMENT, so their ordinals are 0 and 1.
 */
package dynamic.school.data.enums

enum class HomeWorkOrAssignment { HOMEWORK, ASSIGNMENT }
