/*
 * Holds the list of schedule groupings returned for a user's assignments. A generated Moshi
 * adapter decodes it from JSON, and it moves between Android components as a Parcelable. The
 * parcel constructor must read exactly what writeToParcel writes: an item count, then each
 * grouping's own parcel data in list order.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @property assignments Schedule groupings with their corresponding assignments
 */
@JsonClass(generateAdapter = true)
data class GetUserAssignmentsResponseDto (
    @Json(name = "assignments")
    val assignments: List<AssignmentScheduleGroupingDto>,
) : Parcelable {
    /**
     * Reads the count, then builds that many groupings one after another from the same parcel
     * position, so an empty list reads as zero and nothing more.
     */
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { AssignmentScheduleGroupingDto.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Size first, then each item without a null marker
        parcel.writeInt(assignments.size)
        for (assignment in assignments) {
            assignment.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetUserAssignmentsResponseDto> {
        override fun createFromParcel(parcel: Parcel): GetUserAssignmentsResponseDto {
            return GetUserAssignmentsResponseDto(parcel)
        }

        override fun newArray(size: Int): Array<GetUserAssignmentsResponseDto?> {
            return arrayOfNulls(size)
        }
    }

}
