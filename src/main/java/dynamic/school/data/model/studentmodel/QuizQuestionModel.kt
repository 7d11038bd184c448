/*
 * Quiz question from getQuizQuestions; toQuizQuestion passes its id, marks, text and options list
 * on to QuizQuestion.
 */
package dynamic.school.data.model.studentmodel

import quiz.AnswerOptions
import quiz.QuizQuestion

data class QuizQuestionModel(val id: Int, val marks: Int, val question: String, val answerOptions: List<AnswerOptions>) {
    fun toQuizQuestion() = QuizQuestion(id, marks, question, answerOptions)
}
