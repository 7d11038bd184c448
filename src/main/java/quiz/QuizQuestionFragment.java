/*
 * newInstance stores the QuizQuestion under the question argument, and a lazy QuestionAction kind
 * 1 supplies it when the view is built. Answer choices go to AnswerSelectionListener kind 0, and
 * each next click runs a new QuestionAction kind 0. listener is set to the parent fragment again
 * every time the view is created.
 */
package quiz;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.ArrayList;

import base.BaseFragment;

import dynamic.school.newVieEngBoa.R;

import kotlin.Lazy;
import kotlin.LazyKt;

/** One page of a quiz: the question, its answers as radio buttons and "next". */
public final class QuizQuestionFragment extends BaseFragment {
    public Object listener;
    /**
     * Computed once, on first access in onCreateView, and cast to QuizQuestion there.
     */
    public final Lazy question = LazyKt.lazy(new QuestionAction(this, 1));
    public int selectedSNo;
    public String selectedAnswer = "";

    /**
     * The question travels as a parcelable argument, so it is kept when the fragment is recreated.
     */
    public static QuizQuestionFragment newInstance(QuizQuestion question) {
        QuizQuestionFragment fragment = new QuizQuestionFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("question", question);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listener = getParentFragment();
        View view = inflater.inflate(R.layout.fragment_quiz_question, container, false);
        QuizQuestion quizQuestion = (QuizQuestion) question.getValue();
        ((TextView) view.findViewById(R.id.tvQuestion)).setText(quizQuestion.question);
        RadioGroup radioGroup = view.findViewById(R.id.radioGroup);
        ArrayList<String> answers = new ArrayList<>();
        // Each option must be an AnswerOptions or the cast throws, and the answers keep
        // answerOptions order.
        for (Object option : quizQuestion.answerOptions) {
            answers.add(((AnswerOptions) option).answer);
        }
        addOptions(radioGroup, answers);
        radioGroup.setOnCheckedChangeListener(new AnswerSelectionListener(radioGroup, this, quizQuestion, 0));
        view.findViewById(R.id.btnNext).setOnClickListener(v -> new QuestionAction(this, 0).invoke());
        return view;
    }
}
