/*
 * A request to create a shared profile link, with an access setting, an optional access code and
 * an optional course id. A Moshi-generated adapter converts it to JSON, and it is written to a
 * Parcel in a fixed field order.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateSharedProfileLinkRequest(
    @param:Json(name = "accessSetting")
    val accessSetting: ApiAccessSetting,
    @param:Json(name = "accessCode")
    val accessCode: String? = null,
    @param:Json(name = "courseId")
    val courseId: Long? = null,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessSetting.name)
        // writeString accepts null, so the optional access code needs no flag. readString returns
        // it as null again.
        parcel.writeString(accessCode)
        // The Long course id uses a presence flag: 0 alone for null, or 1 followed by the value.
        // For example, 7 is written as 1, 7.
        if (courseId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(courseId)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<CreateSharedProfileLinkRequest> {
            override fun createFromParcel(parcel: Parcel) = CreateSharedProfileLinkRequest(
                accessSetting = ApiAccessSetting.valueOf(parcel.readString()!!),
                accessCode = parcel.readString(),
                courseId = if (parcel.readInt() == 0) null else parcel.readLong(),
            )

            override fun newArray(size: Int) = arrayOfNulls<CreateSharedProfileLinkRequest>(size)
        }
    }
}
