/*
 * Holds a single optional title and nothing else.
 */
package dynamic.school.data.model.commonmodel.event

data class SchoolEventModel(val title: String?)
