package quiz;

import android.os.Parcelable;

import androidx.viewpager.widget.ViewPager;

import common.UnitValue;

import dynamic.school.ui.student.lms.lmsdetails.quiz.quiz.QuizFragment;

import utils.Checks;

import databinding.FragmentQuizBinding;

import lambdas.BaseLambda;

import functions.Producer;

public final class QuestionAction extends BaseLambda implements Producer {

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
            fragment.getClass();
            Checks.checkParameter(quizQuestion, "quizQuestion");
            Checks.checkParameter(answer, "answer");
            FragmentQuizBinding binding = fragment.binding;
            if(binding != null) {
               ViewPager pager = binding.viewPager;
               pager.setCurrentItem(pager.getCurrentItem() + 1);
               return UnitValue.INSTANCE;
            }

            Checks.throwUninitialized("binding");
            throw null;
         default:
            Parcelable parcelable = owner.g0().getParcelable("question");
            Checks.checkNotNull(parcelable);
            return (QuizQuestion)parcelable;
      }
   }
}
