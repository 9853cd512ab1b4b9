/*
 * Holds a required EventDto, an Int createdEventCount and an assignment summary under matching
 * JSON keys, parsed by Moshi and passable as an Android Parcelable.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class CreateEventResponseDto(
    @Json(name = "event") val event: EventDto,
    @Json(name = "createdEventCount") val createdEventCount: Int,
    @Json(name = "assignmentSummary") val assignmentSummary: EventAssignmentSummaryDto
) : Parcelable
