/*
 * Exam question details made Parcelable by writing the whole DetailsColl list as one Serializable
 * value and reading it back the same way.
 */
package dynamic.school.data.model.commonmodel.onlineexam

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class OnlineExamQuestionModel(val detailsColl: List<DetailsColl>) : Parcelable {
    data class DetailsColl(val sNo: Int, val answer: String) : Serializable

    override fun describeContents() = 0

    /**
     * Copied into an ArrayList, which is Serializable, because an arbitrary List need not be; each
     * DetailsColl is Serializable too, so the whole list serializes.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = out.writeSerializable(ArrayList(detailsColl))

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OnlineExamQuestionModel> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(source: Parcel) =
                OnlineExamQuestionModel(source.readSerializable() as List<DetailsColl>)

            override fun newArray(size: Int) = arrayOfNulls<OnlineExamQuestionModel>(size)
        }
    }
}
