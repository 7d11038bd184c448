/*
 * A navigation direction for moving from the exam-wise screen to the class-wise evaluation screen.
 * The constructor fixes five argument values and the action resource id. getArguments packs the
 * five values into a Bundle under fixed keys, and getActionId returns the id. equals, hashCode and
 * toString compare, hash and print only the five argument fields; actionId is left out, and it is
 * the same constant for every instance.
 */
package app.evaluation;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import text.StringBuilderHelpers;

import dynamic.school.data.model.adminmodel.ExamTypeClassSecModel;
import dynamic.school.newVieEngBoa.R;

import java.io.Serializable;

import navigation.Direction;

import resource.ResourceErrorKt;

public final class ActionExamWiseToClassWiseEvaluationFragmentr implements Direction {
    public final int actionId;
    public final String className;
    public final ExamTypeClassSecModel examTypeClassSec;
    public final String examName;
    public final boolean isStudentWise;
    public final int selectedTab;

    public ActionExamWiseToClassWiseEvaluationFragmentr(int selectedTab, ExamTypeClassSecModel examTypeClassSecModel, String str, String str2, boolean isStudentWise) {
        this.selectedTab = selectedTab;
        this.examTypeClassSec = examTypeClassSecModel;
        this.className = str;
        this.examName = str2;
        this.isStudentWise = isStudentWise;
        // actionId is not a constructor parameter, so every instance carries this one resource id
        // whatever its arguments.
        this.actionId = R.id.action_examWise_to_classWiseEvaluationFragmentr;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key strings are the argument names, and a reader of the bundle looks each value up
        // by these same strings.
        bundle.putInt("selectedTab", this.selectedTab);
        // The branch depends on the model class, not on the field value, so every call takes the
        // same branch. If the class is neither Parcelable nor Serializable, the "examTypeClassSec"
        // key is not put into the bundle at all.
        if (Parcelable.class.isAssignableFrom(ExamTypeClassSecModel.class)) {
            bundle.putParcelable("examTypeClassSec", this.examTypeClassSec);
        } else if (Serializable.class.isAssignableFrom(ExamTypeClassSecModel.class)) {
            // The cast through Object only lets this branch compile; it runs only when the model
            // class implements Serializable.
            bundle.putSerializable("examTypeClassSec", (Serializable) (Object) this.examTypeClassSec);
        }
        bundle.putString("className", this.className);
        bundle.putString("examName", this.examName);
        bundle.putBoolean("isStudentWise", this.isStudentWise);
        return bundle;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionExamWiseToClassWiseEvaluationFragmentr)) {
            return false;
        }
        ActionExamWiseToClassWiseEvaluationFragmentr actionExamWiseToClassWiseEvaluationFragmentr = (ActionExamWiseToClassWiseEvaluationFragmentr) obj;
        // Intrinsics.areEqual counts two nulls as equal, so a null model or null strings on both
        // sides still match.
        if (this.selectedTab != actionExamWiseToClassWiseEvaluationFragmentr.selectedTab || !Intrinsics.areEqual(this.examTypeClassSec, actionExamWiseToClassWiseEvaluationFragmentr.examTypeClassSec) || !Intrinsics.areEqual(this.className, actionExamWiseToClassWiseEvaluationFragmentr.className) || !Intrinsics.areEqual(this.examName, actionExamWiseToClassWiseEvaluationFragmentr.examName) || this.isStudentWise != actionExamWiseToClassWiseEvaluationFragmentr.isStudentWise) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int modelHash;
        int tabHash = this.selectedTab * 31;
        ExamTypeClassSecModel examTypeClassSecModel = this.examTypeClassSec;
        int zero = 0;
        if (examTypeClassSecModel == null) {
            modelHash = 0;
        } else {
            modelHash = examTypeClassSecModel.hashCode();
        }
        // Fields are folded in a fixed order: selectedTab, then the model hash (0 when null), then
        // className and examName through hashWith with 31 as its multiplier argument.
        // isStudentWise is added last as 1 or 0.
        int hash = ResourceErrorKt.hashWith(this.examName, ResourceErrorKt.hashWith(this.className, (tabHash + modelHash) * 31, 31), 31);
        boolean studentWise = this.isStudentWise;
        return hash + (studentWise ? 1 : zero);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("ActionExamWiseToClassWiseEvaluationFragmentr(selectedTab=");
        builder.append(this.selectedTab);
        builder.append(", examTypeClassSec=");
        builder.append(this.examTypeClassSec);
        builder.append(", className=");
        builder.append(this.className);
        builder.append(", examName=");
        builder.append(this.examName);
        builder.append(", isStudentWise=");
        return StringBuilderHelpers.appendAndBuild(builder, this.isStudentWise, ")");
    }
}
