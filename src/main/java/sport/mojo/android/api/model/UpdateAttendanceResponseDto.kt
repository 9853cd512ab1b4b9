/*
 * Decodes the reply to an attendance update. It holds a required summary and optional details,
 * read through a Moshi-generated adapter.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * If the attendanceSummary key is absent, decoding fails, while a missing attendanceDetails simply
 * stays null.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class UpdateAttendanceResponseDto(
    @Json(name = "attendanceSummary")
    val attendanceSummary: AttendanceSummaryDto,
    @Json(name = "attendanceDetails")
    val attendanceDetails: AttendanceDetailsDto? = null,
) : Parcelable
