/*
 * Card model holding only an optional title, with no behaviour.
 */
package dynamic.school.data.model.teachermodel

data class HomeNestedCardModel(val title: String?)
