/*
 * Carries one required navigation argument, an int quiz id, and rebuilds it from a Bundle.
 */
package quiz;

import android.os.Bundle;

import args.Arguments;

import helpers.SharedHelpers;

import text.StringBuilderHelpers;

public final class QuizFragmentArgs implements Arguments {
    public final int quizId;

    public QuizFragmentArgs(int quizId) {
        this.quizId = quizId;
    }

    public static final QuizFragmentArgs fromBundle(Bundle bundle) {
        // A missing quizId key throws, because the argument has no default value.
        if (!SharedHelpers.hasArgument(bundle, "bundle", QuizFragmentArgs.class, "quizId")) {
            throw new IllegalArgumentException("Required argument \"quizId\" is missing and does not have an android:defaultValue");
        }
        return new QuizFragmentArgs(bundle.getInt("quizId"));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof QuizFragmentArgs) && this.quizId == ((QuizFragmentArgs) obj).quizId;
    }

    /**
     * The id itself is the hash, which fits equals comparing only the id. For quizId 7, toString
     * gives QuizFragmentArgs(quizId=7).
     */
    public final int hashCode() {
        return this.quizId;
    }

    public final String toString() {
        return StringBuilderHelpers.appendIntAndBuild(new StringBuilder("QuizFragmentArgs(quizId="), this.quizId, ")");
    }
}
