/*
 * Checks the quiz and online-exam question screens and the generated navigation arguments. open
 * launches a fresh MainActivity, keeps its NavController for later navigate calls, and returns the
 * primary fragment. current reads that fragment again after a later navigation. Question pages
 * record the chosen option's serial number and text. QuizQuestion round-trips through a Parcel.
 * The exam-wise screen forwards five values to the class-wise screen.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;
import android.os.Parcel;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import java.util.Arrays;

import app.evaluation.ActionExamWiseToClassWiseEvaluationFragmentr;
import app.evaluation.ExamWiseEvaluationFragment;
import dynamic.school.data.model.adminmodel.ExamTypeClassSecModel;
import dynamic.school.data.model.commonmodel.onlineexam.OnlineExamQuestionModel;
import dynamic.school.newVieEngBoa.R;
import dynamic.school.ui.MainActivity;
import dynamic.school.ui.student.lms.lmsdetails.quiz.quiz.QuizFragment;
import onlineexam.OnlineExamQuestionFragment;
import org.junit.Test;
import quiz.AnswerOptions;
import quiz.QuizFragmentArgs;
import quiz.QuizQuestion;
import quiz.QuizQuestionFragment;
import support.AppTestBase;

public class QuizAndExamTest extends AppTestBase {
    /**
     * open sets this, so the last test can navigate again from the same host.
     */
    private NavController controller;

    private Fragment open(int destination, Bundle arguments) {
        MainActivity activity = launch();
        controller = Navigation.findNavController(activity, R.id.nav_host);
        controller.navigate(destination, arguments);
        return current(activity);
    }

    private static Fragment current(MainActivity activity) {
        waitFor(() -> true);
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void quizPagesThroughItsQuestionsWithTheChosenAnswer() {
        Bundle arguments = new Bundle();
        arguments.putInt("quizId", 7);
        QuizFragment quiz = (QuizFragment) open(R.id.quizFragment, arguments);
        // The adapter is set only after loading, and this quiz has two questions.
        waitFor(() -> quiz.binding.viewPager.getAdapter() != null);
        assertEquals(2, quiz.binding.viewPager.getAdapter().getCount());
        // The first child fragment is page 0, and its second radio button carries the answer "4".
        QuizQuestionFragment page = (QuizQuestionFragment) quiz.getChildFragmentManager().getFragments().get(0);
        RadioGroup group = page.requireView().findViewById(R.id.radioGroup);
        assertEquals("4", ((android.widget.RadioButton) group.getChildAt(1)).getText().toString());
        group.check(group.getChildAt(1).getId());
        // Checking that button records serial number 2 and its text.
        assertEquals(2, page.selectedSNo);
        assertEquals("4", page.selectedAnswer);
        // The page's own next button moves the outer pager to page 1.
        page.requireView().findViewById(R.id.btnNext).performClick();
        assertEquals(1, quiz.binding.viewPager.getCurrentItem());
    }

    @Test
    public void quizQuestionTravelsInAParcelAndQuizIdIsRequired() {
        QuizQuestion question = new QuizQuestion(1, 2, "2 + 2 = ?", Arrays.asList(new AnswerOptions(1, "3", "a"), new AnswerOptions(2, "4", "b")));
        Parcel parcel = Parcel.obtain();
        question.writeToParcel(parcel, 0);
        // Reading must restart at position 0, where writing began.
        parcel.setDataPosition(0);
        // The rebuilt question must equal the original, so every written field has to be read
        // back.
        assertEquals(question, QuizQuestion.CREATOR.createFromParcel(parcel));
        // A Bundle without quizId is rejected.
        assertThrows(IllegalArgumentException.class, () -> QuizFragmentArgs.fromBundle(new Bundle()));
    }

    @Test
    public void onlineExamAnswerIsRecordedFromItsOptions() {
        Bundle arguments = new Bundle();
        arguments.putParcelable("question", new OnlineExamQuestionModel(Arrays.asList(
                new OnlineExamQuestionModel.DetailsColl(5, "Everest"), new OnlineExamQuestionModel.DetailsColl(6, "K2"))));
        OnlineExamQuestionFragment exam = (OnlineExamQuestionFragment) open(R.id.onlineExamQuestionFragment, arguments);
        // The fragment's whole view is the RadioGroup, with one button per DetailsColl.
        RadioGroup group = (RadioGroup) exam.requireView();
        group.check(group.getChildAt(1).getId());
        // Checking the second option records its serial number 6 and its text.
        assertEquals(6, exam.selectedSNo);
        assertEquals("K2", exam.selectedAnswer);
    }

    @Test
    public void examWiseDirectionDeliversItsArguments() {
        ExamWiseEvaluationFragment examWise = (ExamWiseEvaluationFragment) open(R.id.examWiseEvaluationFragment, null);
        // Opened with null arguments, the selected tab defaults to 0.
        assertEquals(0, examWise.args.selectedTab);
        ExamTypeClassSecModel model = new ExamTypeClassSecModel(3, 5, 1);
        controller.navigate(new ActionExamWiseToClassWiseEvaluationFragmentr(2, model, "Class 5", "Final", true));
        // The class-wise fragment's arguments are read after navigating, under the keys the
        // direction defines.
        Bundle delivered = current((MainActivity) examWise.requireActivity()).requireArguments();
        assertEquals(R.id.classWiseEvaluationFragment, controller.getCurrentDestination().getId());
        assertEquals(2, delivered.getInt("selectedTab"));
        assertEquals(model, delivered.getParcelable("examTypeClassSec"));
        assertEquals("Class 5", delivered.getString("className"));
        assertEquals("Final", delivered.getString("examName"));
        assertEquals(true, delivered.getBoolean("isStudentWise"));
    }
}
