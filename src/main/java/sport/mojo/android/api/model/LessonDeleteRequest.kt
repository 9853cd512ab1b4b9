/*
 * Carries a lesson deletion request: an inclusion mode and a version number. Moshi generates the
 * JSON adapter, and the Parcel form is written by hand as the enum name followed by the version
 * int.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LessonDeleteRequest(
    @Json(name = "inclusionMode")
    val inclusionMode: InclusionMode,

    @Json(name = "version")
    val version: Int
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(inclusionMode.name)
        dest.writeInt(version)
    }

    companion object CREATOR : Parcelable.Creator<LessonDeleteRequest> {
        /**
         * The !! throws if the stored string is null, and valueOf throws if the name matches no
         * InclusionMode constant.
         */
        override fun createFromParcel(parcel: Parcel) = LessonDeleteRequest(
            InclusionMode.valueOf(parcel.readString()!!),
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<LessonDeleteRequest?> = arrayOfNulls(size)
    }
}
