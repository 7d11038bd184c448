/*
 * A screen that shows its destination's title through TitleFragment and reads its navigation
 * arguments when created.
 */
package app.evaluation;

import android.os.Bundle;

import base.TitleFragment;

/** The exam-wise evaluation screen, which leads to the class-wise one. */
public class ExamWiseEvaluationFragment extends TitleFragment {
    public ExamWiseEvaluationFragmentArgs args;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when the fragment was opened without an
        // arguments bundle.
        args = ExamWiseEvaluationFragmentArgs.fromBundle(requireArguments());
    }
}
