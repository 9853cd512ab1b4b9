/*
 * Holds the assignment list view response read from JSON by Moshi and makes it Parcelable. Each
 * list is written as its size followed by its items, and createFromParcel rebuilds each list with
 * that size by reading items in the same order.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class GetCourseAssignmentListViewResponseDto(
    @Json(name = "assignments") val assignments: List<AssignmentDto>,
    @Json(name = "courseCapabilities") val courseCapabilities: List<CourseCapability>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(assignments.size)
        for (item in assignments) {
            item.writeToParcel(dest, flags)
        }

        dest.writeInt(courseCapabilities.size)
        for (item in courseCapabilities) {
            // Capabilities travel as their constant names and are turned back with valueOf, which
            // throws if a written name no longer matches a constant.
            dest.writeString(item.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<GetCourseAssignmentListViewResponseDto> {
        override fun createFromParcel(parcel: Parcel): GetCourseAssignmentListViewResponseDto {
            return GetCourseAssignmentListViewResponseDto(
                List(parcel.readInt()) { parcelableCreator<AssignmentDto>().createFromParcel(parcel) },
                List(parcel.readInt()) { CourseCapability.valueOf(parcel.readString()!!) }
            )
        }

        override fun newArray(size: Int): Array<GetCourseAssignmentListViewResponseDto?> {
            return arrayOfNulls(size)
        }
    }
}
