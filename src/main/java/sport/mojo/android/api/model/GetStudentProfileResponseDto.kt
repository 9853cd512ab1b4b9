/*
 * Wraps one student profile from a JSON response and makes it Parcelable, writing only the
 * profile's own fields and reading them back through StudentProfileDto.CREATOR.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
        generateAdapter = true
)
data class GetStudentProfileResponseDto(
        @Json(name = "profile") val profile: StudentProfileDto
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetStudentProfileResponseDto> =
                object : Parcelable.Creator<GetStudentProfileResponseDto> {
                    override fun createFromParcel(parcel: Parcel): GetStudentProfileResponseDto =
                            GetStudentProfileResponseDto(
        profile = StudentProfileDto.CREATOR.createFromParcel(parcel)
    )

                    override fun newArray(size: Int):
                            Array<GetStudentProfileResponseDto?> = arrayOfNulls(size)
                }
    }

    override fun describeContents(): Int = 0

    /**
     * No count or null flag is written, so the reader assumes the profile is always present and
     * starts reading at the current parcel position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        profile.writeToParcel(parcel, flags)

    }
}
