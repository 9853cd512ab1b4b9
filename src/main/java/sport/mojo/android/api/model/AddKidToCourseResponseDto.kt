/*
 * Holds the result of adding a kid to a course: a required kid member and two optional
 * memberships. Moshi's generated adapter builds it from JSON, and Parcelable lets it pass between
 * Android components. The parcel layout is the kid member first with no flag, then each optional
 * membership preceded by an int, 0 for null and 1 for present.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class AddKidToCourseResponseDto(
        @Json(name = "kidMember") val kidMember: KidCourseMemberDto,
        @Json(name = "liteCourseMembership") val liteCourseMembership: CourseMembershipDto? = null,
        @Json(name = "courseMembership") val courseMembership: DeprecatedCourseMembershipDto? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
            KidCourseMemberDto.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcelableCreator<CourseMembershipDto>().createFromParcel(parcel),
            if (parcel.readInt() == 0) null else DeprecatedCourseMembershipDto.CREATOR.createFromParcel(parcel)) {
    }

    /**
     * The order of writes here sets the parcel layout, so it must match the reads in the Parcel
     * constructor; changing one without the other reads bytes into the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // kidMember is non-null, so it gets no presence flag and its bytes start the parcel.
        kidMember.writeToParcel(parcel, flags)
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
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddKidToCourseResponseDto> {
        override fun createFromParcel(parcel: Parcel): AddKidToCourseResponseDto {
            return AddKidToCourseResponseDto(parcel)
        }

        override fun newArray(size: Int): Array<AddKidToCourseResponseDto?> {
            return arrayOfNulls(size)
        }
    }
}
