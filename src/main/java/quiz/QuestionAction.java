/*
 * Wraps one of two actions on a quiz question screen as a no-argument function. Kind 0 advances
 * the parent quiz pager to the next question. Any other kind reads the question passed in the
 * fragment's arguments.
 */
package quiz;

import android.os.Parcelable;

import androidx.viewpager.widget.ViewPager;

import kotlin.Unit;

import dynamic.school.ui.student.lms.lmsdetails.quiz.quiz.QuizFragment;

import kotlin.jvm.internal.Intrinsics;

import databinding.FragmentQuizBinding;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class QuestionAction extends Lambda<Object> implements Function0<Object> {

   // 0: move to the next question, otherwise: read the question from the arguments
   public final int kind;
   public final QuizQuestionFragment owner;

   public QuestionAction(QuizQuestionFragment owner, int kind) {
      super(0);
      this.kind = kind;
      this.owner = owner;
   }

   public final Object invoke() {
      switch (kind) {
         case 0:
            QuizFragment fragment = (QuizFragment)owner.listener;
            QuizQuestion quizQuestion = (QuizQuestion)owner.question.getValue();
            String answer = owner.selectedAnswer;
            // getClass acts as a null check on the listener. The question and the selected answer
            // must then be non-null, but this branch does not otherwise use them.
            fragment.getClass();
            Intrinsics.checkNotNullParameter(quizQuestion, "quizQuestion");
            Intrinsics.checkNotNullParameter(answer, "answer");
            FragmentQuizBinding binding = fragment.binding;
            // If the binding has not been set, an uninitialized-property exception is thrown
            // instead of a page change. Moving past the last page is left to the ViewPager.
            if(binding != null) {
               ViewPager pager = binding.viewPager;
               pager.setCurrentItem(pager.getCurrentItem() + 1);
               return Unit.INSTANCE;
            }

            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         default:
            // The "question" argument must be present, or checkNotNull throws.
            Parcelable parcelable = owner.requireArguments().getParcelable("question");
            Intrinsics.checkNotNull(parcelable);
            return (QuizQuestion)parcelable;
      }
   }
}
