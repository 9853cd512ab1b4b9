/*
 * Holds one course member as parsed by Moshi and lets it travel through an Android Parcel.
 * writeToParcel and createFromParcel must handle the fields in the same order, so any change to
 * one needs the same change in the other. Enum values are written by name, lists as a count
 * followed by the names, the nested user inline through UserDto's own parcel code, and the
 * optional instructor id as a presence flag followed by the value.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserCourseMemberDto(
    @Deprecated("This property is deprecated.")
    @Json(name = "id") val id: String,
    @Deprecated("This property is deprecated.")
    @Json(name = "givenName") val givenName: String,
    @Deprecated("This property is deprecated.")
    @Json(name = "familyName") val familyName: String,
    @Json(name = "role") val role: ApiRole,
    @Json(name = "displayRole") val displayRole: String,
    @Json(name = "user") val user: UserDto,
    @Json(name = "capabilitiesToMember") val capabilitiesToMember: List<DeprecatedUserCourseMemberCapability>,
    @Json(name = "capabilitiesToMemberNew") val capabilitiesToMemberNew: List<UserCourseMemberCapability>,
    @Json(name = "instructorId") val instructorId: Long? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(id)
            writeString(givenName)
            writeString(familyName)
            writeString(role.name)
            writeString(displayRole)
            // The user is written inline with no length prefix, so UserDto's write and read must
            // stay in step or every field after it here is read from the wrong place.
            user.let { user.writeToParcel(out, flags) }
            capabilitiesToMember.let {
                writeInt(it.size)
                // Each capability is written as its enum name and read back with valueOf, which
                // throws IllegalArgumentException if that name no longer exists in the enum.
                it.forEach { cap -> writeString(cap.name) } }
            capabilitiesToMemberNew.let {
                writeInt(it.size)
                it.forEach { cap -> writeString(cap.name) } }
            // For example, instructorId 42 writes 1 and then 42L, while null writes only 0.
            instructorId?.let {
                writeInt(1)
                writeLong(it)
            } ?: writeInt(0)
        }
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<UserCourseMemberDto> {
        override fun createFromParcel(parcel: Parcel): UserCourseMemberDto {
            return UserCourseMemberDto(
                id = parcel.readString()!!,
                givenName = parcel.readString()!!,
                familyName = parcel.readString()!!,
                role = ApiRole.valueOf(parcel.readString()!!),
                displayRole = parcel.readString()!!,
                user = UserDto.CREATOR.createFromParcel(parcel),
                capabilitiesToMember = List(parcel.readInt()) { DeprecatedUserCourseMemberCapability.valueOf(parcel.readString()!!) },
                capabilitiesToMemberNew = List(parcel.readInt()) { UserCourseMemberCapability.valueOf(parcel.readString()!!) },
                instructorId = when {
                    // The flag int is read before the long, which matches the write order.
                    parcel.readInt() == 0 -> null
                    else -> parcel.readLong()
                },
            )
        }

        override fun newArray(size: Int): Array<UserCourseMemberDto?> {
            return arrayOfNulls(size)
        }
    }
}
