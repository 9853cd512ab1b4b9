/*
 * Carries a course member's role, display role and linked user from JSON and across Parcels.
 * writeToParcel writes five strings and then the nested LiteUserDto, and Creator reads them back
 * in that same order.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiteUserCourseMemberDto(
    @Deprecated("This property is deprecated.")
    @Json(name = "id") val id: String,
    @Deprecated("This property is deprecated.")
    @Json(name = "givenName") val givenName: String,
    @Deprecated("This property is deprecated.")
    @Json(name = "familyName") val familyName: String,
    @Json(name = "role") val role: ApiRole,
    @Json(name = "displayRole") val displayRole: String,
    @Json(name = "user") val user: LiteUserDto
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(givenName)
        parcel.writeString(familyName)
        // The role is stored by its enum name and rebuilt with ApiRole.valueOf, so renaming an
        // ApiRole constant breaks reading parcels written with the old name.
        parcel.writeString(role.name)
        parcel.writeString(displayRole)
        // The nested user is written last, and LiteUserDto.CREATOR reads its four strings on the
        // way back.
        user.writeToParcel(parcel, flags)
    }

    class Creator : Parcelable.Creator<LiteUserCourseMemberDto> {
        override fun createFromParcel(parcel: Parcel): LiteUserCourseMemberDto =
            LiteUserCourseMemberDto(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                ApiRole.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                LiteUserDto.CREATOR.createFromParcel(parcel)
            )

        override fun newArray(size: Int): Array<LiteUserCourseMemberDto?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiteUserCourseMemberDto> = Creator()
    }
}
