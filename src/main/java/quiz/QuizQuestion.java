/*
 * Represents one quiz question with its id, marks, text and answer options, and can be written to
 * a Parcel to pass between screens. Equality and hashing cover all four fields. Two questions
 * match only if their option lists hold equal AnswerOptions in the same order.
 */
package quiz;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

import resource.ResourceErrorKt;

import parcel.ParcelableCreator;

public final class QuizQuestion implements Parcelable {

   public static final Creator CREATOR = new ParcelableCreator(23);
   /**
    * Must be non-null and hold only AnswerOptions, because hashCode and writeToParcel dereference
    * it and cast each element.
    */
   public final List answerOptions;
   public final int id;
   public final int marks;
   public final String question;

   /**
    * Only the question text is null-checked. The parameters take marks before the text, while the
    * parcel writes the text before marks.
    */
   public QuizQuestion(int id, int marks, String question, List answerOptions) {
      Intrinsics.checkNotNullParameter(question, "question");
      this.id = id;
      this.question = question;
      this.marks = marks;
      this.answerOptions = answerOptions;
   }

   public final int describeContents() {
      return 0;
   }

   public final boolean equals(Object obj) {
      if(this == obj) {
         return true;
      } else if(!(obj instanceof QuizQuestion)) {
         return false;
      } else {
         QuizQuestion other = (QuizQuestion)obj;
         if(this.id != other.id) {
            return false;
         } else if(!Intrinsics.areEqual(this.question, other.question)) {
            return false;
         } else if(this.marks != other.marks) {
            return false;
         } else if(!Intrinsics.areEqual(this.answerOptions, other.answerOptions)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public final int hashCode() {
      int result = this.id * 31;
      int marks = this.marks;
      // Combines id, question, marks and answerOptions in the same order equals checks them.
      return this.answerOptions.hashCode() + (marks + ResourceErrorKt.hashStep(this.question, result, 31)) * 31;
   }

   public final String toString() {
      StringBuilder sb = new StringBuilder("QuizQuestion(id=");
      sb.append(this.id);
      sb.append(", question=");
      sb.append(this.question);
      sb.append(", marks=");
      sb.append(this.marks);
      sb.append(", answerOptions=");
      sb.append(this.answerOptions);
      sb.append(")");
      return sb.toString();
   }

   /**
    * Writes the id, the question text, the marks, the option count and then each option in list
    * order. A reader must consume them in exactly this order and use the count to know how many
    * options follow.
    */
   public final void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeInt(this.id);
      out.writeString(this.question);
      out.writeInt(this.marks);
      List options = this.answerOptions;
      out.writeInt(options.size());
      Iterator iterator = options.iterator();

      while(iterator.hasNext()) {
         ((AnswerOptions)iterator.next()).writeToParcel(out, flags);
      }

   }
}
