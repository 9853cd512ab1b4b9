/*
 * Groups a course's instructor members and kid members, decoded from JSON by a generated Moshi
 * adapter, and packs them into a Parcel. The layout is instructor count, instructors, kid count,
 * kids. writeToParcel and createFromParcel walk it in the same order, and each hands item encoding
 * to the member types' own parcel code.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeprecatedCourseMembershipDto(
    @Json(name = "instructorMembers")
    val instructorMembers: List<UserCourseMemberDto>,
    @Json(name = "kidMembers")
    val kidMembers: List<KidCourseMemberDto>,
) : Parcelable {
    /**
     * 0 means the parcel carries no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(instructorMembers.size)
        for (instructorMember in instructorMembers) {
            instructorMember.writeToParcel(parcel, flags)
        }
        parcel.writeInt(kidMembers.size)
        for (kidMember in kidMembers) {
            kidMember.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<DeprecatedCourseMembershipDto> {
        override fun createFromParcel(parcel: Parcel): DeprecatedCourseMembershipDto {
            val instructorMembersCount = parcel.readInt()
            // The capacity is preset from the stored count; a count of 0 gives an empty list and
            // skips the loop.
            val instructorMembers = ArrayList<UserCourseMemberDto>(instructorMembersCount)
            for (i in 0 until instructorMembersCount) {
                instructorMembers.add(UserCourseMemberDto.CREATOR.createFromParcel(parcel))
            }
            val kidMembersCount = parcel.readInt()
            val kidMembers = ArrayList<KidCourseMemberDto>(kidMembersCount)
            for (i in 0 until kidMembersCount) {
                kidMembers.add(KidCourseMemberDto.CREATOR.createFromParcel(parcel))
            }
            return DeprecatedCourseMembershipDto(instructorMembers, kidMembers)
        }

        override fun newArray(size: Int): Array<DeprecatedCourseMembershipDto?> {
            return arrayOfNulls(size)
        }
    }
}
