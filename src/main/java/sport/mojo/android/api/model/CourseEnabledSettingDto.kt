/*
 * Holds one course's enabled setting as read from JSON by Moshi and passed between Android
 * components as a Parcelable. writeToParcel writes the four properties in declaration order, and
 * CREATOR reads them back in that same order, so both methods must change together. A null title
 * slot in the parcel throws on read, while the subtitle may come back null.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CourseEnabledSettingDto(
    @Json(name = "displayTitle")
    val displayTitle: String,
    @Json(name = "courseId")
    val courseId: Long,
    @Json(name = "isEnabled")
    val isEnabled: Boolean,
    @Json(name = "displaySubtitle")
    val displaySubtitle: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayTitle)
        parcel.writeLong(courseId)
        // The flag travels as an int, 1 for true and 0 for false. createFromParcel treats any
        // non-zero value as true.
        parcel.writeInt(if (isEnabled) 1 else 0)
        parcel.writeString(displaySubtitle)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CourseEnabledSettingDto> {
        override fun createFromParcel(parcel: Parcel): CourseEnabledSettingDto =
            CourseEnabledSettingDto(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readString()
            )

        override fun newArray(size: Int): Array<CourseEnabledSettingDto?> = arrayOfNulls(size)
    }
}
