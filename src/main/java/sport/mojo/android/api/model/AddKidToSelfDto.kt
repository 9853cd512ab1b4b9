/*
 * Holds the result of adding a kid to oneself: two optional memberships and an optional kid
 * member, all defaulting to null. Moshi's generated adapter builds it from JSON, and Parcelable
 * lets it pass between Android components. Every field is optional here, so each is written behind
 * an int flag, 0 for null and 1 for present. Unlike AddKidToCourseResponseDto, the kid member
 * comes last.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class AddKidToSelfDto(
        @Json(name = "liteCourseMembership") val liteCourseMembership: CourseMembershipDto? = null,
        @Json(name = "courseMembership") val courseMembership: DeprecatedCourseMembershipDto? = null,
        @Json(name = "kidMember") val kidMember: KidCourseMemberDto? = null
) : Parcelable {
    /**
     * Reads run in declaration order, lite membership, course membership, kid member, each gated
     * by its own flag; this must mirror writeToParcel exactly.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcelableCreator<CourseMembershipDto>().createFromParcel(parcel),
            if (parcel.readInt() == 0) null else DeprecatedCourseMembershipDto.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else KidCourseMemberDto.CREATOR.createFromParcel(parcel)) {
    }

    /**
     * Example: with only kidMember set, the parcel holds 0, 0, 1 and then the kid member's own
     * data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (liteCourseMembership == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            liteCourseMembership.writeToParcel(parcel, flags)
        }
        if (courseMembership == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            courseMembership.writeToParcel(parcel, flags)
        }
        if (kidMember == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            kidMember.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddKidToSelfDto> {
        override fun createFromParcel(parcel: Parcel): AddKidToSelfDto {
            return AddKidToSelfDto(parcel)
        }

        override fun newArray(size: Int): Array<AddKidToSelfDto?> {
            return arrayOfNulls(size)
        }
    }
}
