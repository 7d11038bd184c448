/*
 * Rebuilds parcelled quiz models, so the fields must come off the parcel in exactly the order they
 * were written.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import quiz.AnswerOptions;
import quiz.QuizQuestion;

/** Reads the app's parcelled models back: kind 22 an AnswerOptions, kind 23 a QuizQuestion. */
public final class ParcelableCreator implements Parcelable.Creator<Object> {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        if (kind == 22) {
            return new AnswerOptions(in.readInt(), in.readString(), in.readString());
        }
        // A question reads id, text and marks, then an option count followed by that many options,
        // and a count of 0 gives an empty list.
        int id = in.readInt();
        String question = in.readString();
        int marks = in.readInt();
        int count = in.readInt();
        ArrayList<Object> options = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            // Each option is read through AnswerOptions.CREATOR from the same parcel, which moves
            // its position on for the next read.
            options.add(AnswerOptions.CREATOR.createFromParcel(in));
        }
        return new QuizQuestion(id, marks, question, options);
    }

    @Override
    public Object[] newArray(int size) {
        // The array type follows kind: size 3 with kind 22 gives AnswerOptions[3], and any other
        // kind gives QuizQuestion[3].
        return kind == 22 ? new AnswerOptions[size] : new QuizQuestion[size];
    }
}
