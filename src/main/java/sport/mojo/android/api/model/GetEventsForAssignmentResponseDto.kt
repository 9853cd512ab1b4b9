/*
 * Carries the claimed and unclaimed assignment schedule groupings plus course capabilities from a
 * JSON response, which Moshi turns into this object through a generated adapter, and lets the
 * object be written to an Android Parcel. writeToParcel lays out each list as a count followed by
 * its elements, and createFromParcel reads them back in the same order, so the two methods must
 * change together.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetEventsForAssignmentResponseDto(
    @Json(name = "claimed") val claimed: List<AssignmentScheduleGroupingDto>,
    @Json(name = "unclaimed") val unclaimed: List<AssignmentScheduleGroupingDto>,
    @Json(name = "courseCapabilities") val courseCapabilities: List<CourseCapability>
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Each list is prefixed with its size, so two claimed groupings write 2 followed by two
     * grouping records before the unclaimed count starts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(claimed.size)
        claimed.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(unclaimed.size)
        unclaimed.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(courseCapabilities.size)
        courseCapabilities.forEach { parcel.writeString(it.name) }
    }

    companion object CREATOR : Parcelable.Creator<GetEventsForAssignmentResponseDto> {
        override fun createFromParcel(parcel: Parcel): GetEventsForAssignmentResponseDto {
            val claimed = List(parcel.readInt()) { AssignmentScheduleGroupingDto.CREATOR.createFromParcel(parcel) }
            val unclaimed = List(parcel.readInt()) { AssignmentScheduleGroupingDto.CREATOR.createFromParcel(parcel) }
            // Capabilities are stored as enum constant names, so a null string fails on !! and a
            // name the enum lacks makes valueOf throw.
            val courseCapabilities = List(parcel.readInt()) { CourseCapability.valueOf(parcel.readString()!!) }
            return GetEventsForAssignmentResponseDto(claimed, unclaimed, courseCapabilities)
        }

        override fun newArray(size: Int): Array<GetEventsForAssignmentResponseDto?> {
            return arrayOfNulls(size)
        }
    }
}
