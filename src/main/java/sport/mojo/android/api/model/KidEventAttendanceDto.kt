/*
 * Pairs a kid course member with the attendance capabilities listed for them and an attendance
 * status, mapped from JSON by Moshi and parcelable.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class KidEventAttendanceDto(
    @Json(name = "kid")
    val kid: LiteKidCourseMemberDto,
    @Json(name = "capabilities")
    val capabilities: List<AttendanceCapability>,
    @Json(name = "status")
    val status: AttendanceStatus
) : Parcelable
