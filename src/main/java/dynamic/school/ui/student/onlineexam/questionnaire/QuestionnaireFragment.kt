/*
 * Action screen labelled Answer, with action kind 15; currentStatus starts at 0.
 */
package dynamic.school.ui.student.onlineexam.questionnaire

import base.ActionFragment

class QuestionnaireFragment : ActionFragment(15, "Answer") {
    var currentStatus = 0
}
