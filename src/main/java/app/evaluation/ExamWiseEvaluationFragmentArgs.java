/*
 * Holds the two arguments of the exam-wise evaluation screen and rebuilds them from a Bundle in
 * fromBundle, where each key is optional. A missing examType gives null and a missing selectedTab
 * gives 0. The remaining methods give value equality, hashing and printing over both fields.
 */
package app.evaluation;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import helpers.CommonHelpers;

import navigation.ArgsHolder;

public final class ExamWiseEvaluationFragmentArgs implements ArgsHolder {
    public final String examType;
    public final int selectedTab;

    public ExamWiseEvaluationFragmentArgs(String str, int selectedTab) {
        this.examType = str;
        this.selectedTab = selectedTab;
    }

    public static final ExamWiseEvaluationFragmentArgs fromBundle(Bundle bundle) {
        // The string is read only when CommonHelpers.hasArgument reports the "examType" key;
        // otherwise examType stays null.
        String examType = CommonHelpers.hasArgument(bundle, "bundle", ExamWiseEvaluationFragmentArgs.class, "examType") ? bundle.getString("examType") : null;
        int selectedTab = 0;
        if (bundle.containsKey("selectedTab")) {
            selectedTab = bundle.getInt("selectedTab");
        }
        return new ExamWiseEvaluationFragmentArgs(examType, selectedTab);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExamWiseEvaluationFragmentArgs)) {
            return false;
        }
        ExamWiseEvaluationFragmentArgs examWiseEvaluationFragmentArgs = (ExamWiseEvaluationFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.examType, examWiseEvaluationFragmentArgs.examType) || this.selectedTab != examWiseEvaluationFragmentArgs.selectedTab) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.examType;
        // A null examType hashes as 0. For example, examType null with selectedTab 2 gives 0 * 31
        // + 2 = 2.
        return ((str == null ? 0 : str.hashCode()) * 31) + this.selectedTab;
    }

    public String toString() {
        return "ExamWiseEvaluationFragmentArgs(examType=" + this.examType + ", selectedTab=" + this.selectedTab + ")";
    }
}
