/*
 * Video details that are both kotlinx Serializable and hand-written Parcelable. writeToParcel and
 * CREATOR must keep one order: the seven constructor values, then the five var fields. When read
 * back from a parcel, a null url, title, vidDirectory or vidType becomes an empty string, while
 * id, thumbnail and the vars stay nullable.
 */
package com.altanix.RanKplus.model.ytmodel

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
class YtDetailsModel(
    val url: String,
    val id: String?,
    val title: String,
    val vidDirectory: String,
    val vidQuality: Int,
    val vidType: String,
    val thumbnail: String? = null
) : Parcelable {
    /**
     * These vars sit outside the constructor, so CREATOR sets them in apply after building the
     * object, reading them in the order they were written.
     */
    var vidDate: String? = null
    var vidDescription: String? = null
    var vidDuration: String? = null
    var vidNoOfRating: String? = null
    var vidRating: String? = null

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(vidDirectory)
        // The one Int, written fifth; the reader calls readInt() at the same point, or every later
        // string is read out of step.
        dest.writeInt(vidQuality)
        dest.writeString(vidType)
        dest.writeString(thumbnail)
        dest.writeString(vidDate)
        dest.writeString(vidDescription)
        dest.writeString(vidDuration)
        dest.writeString(vidNoOfRating)
        dest.writeString(vidRating)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<YtDetailsModel> {
            override fun createFromParcel(source: Parcel): YtDetailsModel = YtDetailsModel(
                source.readString() ?: "",
                source.readString(),
                source.readString() ?: "",
                source.readString() ?: "",
                source.readInt(),
                source.readString() ?: "",
                source.readString()
            ).apply {
                vidDate = source.readString()
                vidDescription = source.readString()
                vidDuration = source.readString()
                vidNoOfRating = source.readString()
                vidRating = source.readString()
            }

            // Gives a typed array of the requested size filled with nulls, as Parcelable.Creator
            // expects.
            override fun newArray(size: Int): Array<YtDetailsModel?> = arrayOfNulls(size)
        }
    }
}
