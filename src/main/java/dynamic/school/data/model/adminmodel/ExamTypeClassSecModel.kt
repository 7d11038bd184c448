/*
 * Carries exam type, class and section ids through a Parcel as one int array, read back in the
 * same order.
 */
package dynamic.school.data.model.adminmodel

import android.os.Parcel
import android.os.Parcelable

data class ExamTypeClassSecModel(val examTypeId: Int, val classId: Int, val sectionId: Int) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.writeIntArray(intArrayOf(examTypeId, classId, sectionId))

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ExamTypeClassSecModel> {
            override fun createFromParcel(source: Parcel) =
                source.createIntArray()!!.let { ExamTypeClassSecModel(it[0], it[1], it[2]) }

            override fun newArray(size: Int) = arrayOfNulls<ExamTypeClassSecModel>(size)
        }
    }
}
