/*
 * Holds one answer choice of a quiz question as an immutable value: a numeric serial, the answer
 * text and the serial as text. It can be written to a Parcel and so passed in Bundles. equals and
 * hashCode compare all three fields, and QuizQuestion's own equality relies on this through its
 * option list.
 */
package quiz;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import resource.ResourceErrorKt;

import parcel.ParcelableCreator;

public final class AnswerOptions implements Parcelable {

   /**
    * Shared creator that rebuilds instances from a Parcel. It must read the fields in the order
    * writeToParcel writes them.
    */
   public static final Creator CREATOR = new ParcelableCreator(22);
   public final String answer;
   public final int sNo;
   public final String sNoStr;

   /**
    * Note the parameter order sNo, answer, sNoStr. Both strings must be non-null, or the Kotlin
    * check throws.
    */
   public AnswerOptions(int sNo, String answer, String sNoStr) {
      Intrinsics.checkNotNullParameter(answer, "answer");
      Intrinsics.checkNotNullParameter(sNoStr, "sNo_str");
      this.sNo = sNo;
      this.answer = answer;
      this.sNoStr = sNoStr;
   }

   public final int describeContents() {
      return 0;
   }

   public final boolean equals(Object obj) {
      if(this == obj) {
         return true;
      } else if(!(obj instanceof AnswerOptions)) {
         return false;
      } else {
         AnswerOptions other = (AnswerOptions)obj;
         if(this.sNo != other.sNo) {
            return false;
         } else if(!Intrinsics.areEqual(this.answer, other.answer)) {
            return false;
         } else if(!Intrinsics.areEqual(this.sNoStr, other.sNoStr)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public final int hashCode() {
      // Folds sNo, answer and sNoStr in that order with the multiplier 31. These are the fields
      // equals compares, so equal options always hash alike.
      int result = this.sNo * 31;
      return this.sNoStr.hashCode() + ResourceErrorKt.hashStep(this.answer, result, 31);
   }

   public final String toString() {
      StringBuilder sb = new StringBuilder("AnswerOptions(sNo=");
      sb.append(this.sNo);
      sb.append(", answer=");
      sb.append(this.answer);
      sb.append(", sNo_str=");
      return ResourceErrorKt.appendAndBuild(sb, this.sNoStr, ")");
   }

   /**
    * Writes sNo as an int, then answer and sNoStr as strings; flags is not used.
    */
   public final void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeInt(this.sNo);
      out.writeString(this.answer);
      out.writeString(this.sNoStr);
   }
}
