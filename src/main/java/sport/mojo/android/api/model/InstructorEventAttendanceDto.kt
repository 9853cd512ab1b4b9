/*
 * Holds one instructor's attendance as read from JSON: the instructor, a list of
 * AttendanceCapability values and an AttendanceStatus, parcelable for passing between Android
 * components.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class InstructorEventAttendanceDto(
  @Json(name = "instructor") val instructor: LiteUserCourseMemberDto,
  @Json(name = "capabilities") val capabilities: List<AttendanceCapability>,
  @Json(name = "status") val status: AttendanceStatus,
) : Parcelable
