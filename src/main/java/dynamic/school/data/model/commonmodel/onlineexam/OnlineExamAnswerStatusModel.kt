/*
 * Holds only the id of one question, with no other fields.
 */
package dynamic.school.data.model.commonmodel.onlineexam

data class OnlineExamAnswerStatusModel(val questionId: Int)
