package dynamic.school.ui.student.lms.lmsdetails.quiz.quiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.liveData
import application.AppContainer
import base.BaseFragment
import databinding.FragmentQuizBinding
import dynamic.school.data.model.studentmodel.QuizQuestionModel
import dynamic.school.newVieEngBoa.R
import dynamic.school.ui.MainActivity
import quiz.QuizFragmentArgs
import quiz.QuizQuestionFragment

/** A quiz: its questions, loaded from the server, one page each. */
class QuizFragment : BaseFragment() {
    lateinit var binding: FragmentQuizBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_quiz, container, false)
        val quizId = QuizFragmentArgs.fromBundle(requireArguments()).quizId
        val service = AppContainer.component().apiService
        liveData { emit(runCatching { service.getQuizQuestions(quizId) }) }.observe(viewLifecycleOwner) { result ->
            result.onSuccess { showQuestions(it) }
                .onFailure { (activity as MainActivity).showMessage(it.message ?: "Could not load the quiz") }
        }
        return binding.root
    }

    private fun showQuestions(questions: List<QuizQuestionModel>) {
        binding.viewPager.adapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = questions.size

            override fun getItem(position: Int) = QuizQuestionFragment.newInstance(questions[position].toQuizQuestion())
        }
    }
}
