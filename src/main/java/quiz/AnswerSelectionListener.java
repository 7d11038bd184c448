/*
 * Turns a radio button choice into the selected answer on a question screen. The checked button's
 * position in its group is used as an index into the question's answer list, and that entry's
 * serial and text are stored on the owning fragment. The same logic serves the quiz screen and the
 * online exam screen, and kind chooses between them.
 */
package quiz;

import android.os.Parcelable;
import android.widget.RadioGroup;

import base.BaseFragment;

import dynamic.school.data.model.commonmodel.onlineexam.OnlineExamQuestionModel;

import helpers.SharedHelpers;

import logging.AppLog;

import onlineexam.OnlineExamQuestionFragment;

public final class AnswerSelectionListener implements RadioGroup.OnCheckedChangeListener {

   // 0: quiz question screen, otherwise: online exam question screen
   public final int kind;
   public final RadioGroup radioGroup;
   public final BaseFragment owner;
   public final Parcelable question;

   public AnswerSelectionListener(RadioGroup radioGroup, BaseFragment owner, Parcelable question, int kind) {
      this.kind = kind;
      this.radioGroup = radioGroup;
      this.owner = owner;
      this.question = question;
   }

   /**
    * The group argument is replaced by the captured radioGroup, whose children must appear in the
    * same order as the answer list. If no child has checkedId, as with the -1 that RadioGroup
    * reports after clearCheck, the previous selection stays.
    */
   public final void onCheckedChanged(RadioGroup group, int checkedId) {
      int childCount;
      switch (kind) {
         case 0:
            QuizQuestionFragment quizFragment = (QuizQuestionFragment)owner;
            QuizQuestion quizQuestion = (QuizQuestion)question;
            group = radioGroup;
            childCount = group.getChildCount();

            for(int i = 0; i < childCount; ++i) {
               if(group.getChildAt(i).getId() == checkedId) {
                  // Example: checking the third button gives index 2, so the third option's sNo
                  // and answer become the selection. A group with more buttons than options throws
                  // when get(i) goes past the end of the list.
                  quizFragment.selectedSNo = ((AnswerOptions)quizQuestion.answerOptions.get(i)).sNo;
                  quizFragment.selectedAnswer = ((AnswerOptions)quizQuestion.answerOptions.get(i)).answer;
                  AppLog.instance.debug(SharedHelpers.concat("selected answer is ", quizFragment.selectedSNo));
                  return;
               }
            }
            return;
         default:
            OnlineExamQuestionFragment examFragment = (OnlineExamQuestionFragment)owner;
            OnlineExamQuestionModel examQuestion = (OnlineExamQuestionModel)question;
            group = radioGroup;
            childCount = group.getChildCount();

            for(int i = 0; i < childCount; ++i) {
               if(group.getChildAt(i).getId() == checkedId) {
                  // Same index mapping, applied to the exam question's detail list.
                  examFragment.selectedSNo = ((OnlineExamQuestionModel.DetailsColl)examQuestion.getDetailsColl().get(i)).getSNo();
                  examFragment.selectedAnswer = ((OnlineExamQuestionModel.DetailsColl)examQuestion.getDetailsColl().get(i)).getAnswer();
                  AppLog.instance.debug(SharedHelpers.concat("selected answer is ", examFragment.selectedSNo));
                  return;
               }
            }
      }

   }
}
