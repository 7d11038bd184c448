/*
 * Shows an online exam question's answers as radio options, in detailsColl order, and sends
 * changes to AnswerSelectionListener kind 1 along with the group, this fragment and the question.
 * selectedSNo and selectedAnswer start at 0 and empty.
 */
package onlineexam

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import base.BaseFragment
import dynamic.school.data.model.commonmodel.onlineexam.OnlineExamQuestionModel
import dynamic.school.newVieEngBoa.R
import quiz.AnswerSelectionListener

/** An online exam question: its answers (the "question" argument's detailsColl) as radio buttons. */
class OnlineExamQuestionFragment : BaseFragment() {
    @JvmField var selectedSNo = 0
    @JvmField var selectedAnswer = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout's root must itself be a RadioGroup, or the cast throws.
        val group = inflater.inflate(R.layout.fragment_online_exam_question, container, false) as RadioGroup
        val question = requireArguments().getParcelable<OnlineExamQuestionModel>("question")!!
        addOptions(group, question.detailsColl.map { it.answer })
        group.setOnCheckedChangeListener(AnswerSelectionListener(group, this, question, 1))
        return group
    }
}
