/*
 * Carries a list of claimable assignments and a list of course capabilities, decoded from JSON by
 * a Moshi-generated adapter and flattened into an Android Parcel by hand. writeToParcel emits each
 * list as a count followed by its items, and createFromParcel reads them back in the same order,
 * so both methods must change together.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class GetAssignmentDetailsForEventResponseDto(
    @Json(name = "assignments")
    val assignments: List<ClaimableAssignmentDto>,
    @Json(name = "courseCapabilities")
    val courseCapabilities: List<CourseCapability>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetAssignmentDetailsForEventResponseDto> =
            object : Parcelable.Creator<GetAssignmentDetailsForEventResponseDto> {
                override fun createFromParcel(parcel: Parcel): GetAssignmentDetailsForEventResponseDto {
                    // Reads the count that writeToParcel wrote first; with zero the loop is
                    // skipped and the list stays empty.
                    val assignmentsSize = parcel.readInt()
                    val assignments = mutableListOf<ClaimableAssignmentDto>()
                    repeat(assignmentsSize) {
                        assignments.add(parcelableCreator<ClaimableAssignmentDto>().createFromParcel(parcel))
                    }

                    val capabilitiesSize = parcel.readInt()
                    val courseCapabilities = mutableListOf<CourseCapability>()
                    repeat(capabilitiesSize) {
                        // Capabilities travel as enum constant names, so a name with no matching
                        // CourseCapability constant makes valueOf throw, and a null string fails
                        // at the !! check.
                        courseCapabilities.add(CourseCapability.valueOf(parcel.readString()!!))
                    }

                    return GetAssignmentDetailsForEventResponseDto(
                        assignments = assignments,
                        courseCapabilities = courseCapabilities
                    )
                }

                override fun newArray(size: Int) =
                    arrayOfNulls<GetAssignmentDetailsForEventResponseDto?>(size)
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(assignments.size)
        assignments.forEach {
            it.writeToParcel(parcel, flags)
        }

        // The capability count sits right after the last assignment's bytes, so every assignment
        // must write exactly what its creator reads.
        parcel.writeInt(courseCapabilities.size)
        courseCapabilities.forEach {
            parcel.writeString(it.name)
        }
    }
}
