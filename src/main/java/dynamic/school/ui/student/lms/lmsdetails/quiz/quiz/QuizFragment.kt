/*
 * Inflates the quiz layout and reads quizId from the navigation arguments. It then loads that
 * quiz's questions and shows each one as its own QuizQuestionFragment page in the view pager. All
 * four button listeners are wired before the load returns, so next, previous, submit and back can
 * be tapped while the pager still has no adapter.
 */
package dynamic.school.ui.student.lms.lmsdetails.quiz.quiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentStatePagerAdapter
import app.ui.clicks.ClickActionListener
import base.BaseFragment
import base.loadFromServer
import databinding.FragmentQuizBinding
import dynamic.school.data.model.studentmodel.QuizQuestionModel
import dynamic.school.newVieEngBoa.R
import quiz.QuizAnswerHandler
import quiz.QuizClickListener
import quiz.QuizFragmentArgs
import quiz.QuizQuestionFragment
import ui.click.ClickDispatcher

/** A quiz: its questions, loaded from the server, one page each. */
class QuizFragment : BaseFragment() {
    lateinit var binding: FragmentQuizBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_quiz, container, false)
        binding.btnNextPage.setOnClickListener(ClickDispatcher(QuizAnswerHandler(this), 24, null))
        // requireArguments throws when the fragment was created without an arguments bundle.
        val quizId = QuizFragmentArgs.fromBundle(requireArguments()).quizId
        loadFromServer({ getQuizQuestions(quizId) }) { showQuestions(it) }
        binding.btnBack.setOnClickListener(ClickActionListener(10, this))
        binding.btnSubmit.setOnClickListener(ClickActionListener(11, binding))
        binding.btnPrevious.setOnClickListener(ClickActionListener(12, QuizClickListener(this)))
        return binding.root
    }

    private fun showQuestions(questions: List<QuizQuestionModel>) {
        // A state pager adapter on childFragmentManager creates pages only as they are needed.
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed. Each call
        // to showQuestions replaces the whole adapter.
        binding.viewPager.adapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = questions.size

            // Positions run from 0 to questions.size - 1, so three questions give pages 0, 1 and
            // 2. Each page gets its question converted by toQuizQuestion.
            override fun getItem(position: Int) = QuizQuestionFragment.newInstance(questions[position].toQuizQuestion())
        }
    }
}
