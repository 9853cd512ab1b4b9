/*
 * Carries the single timeline of a pending-media review response; Moshi reads it and Parcelize
 * makes it parcelable.
 */
package sport.mojo.android.api.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ReviewPendingMediaResponseDto(
    @Json(name = "timeline") val timeline: TimelineDto
) : Parcelable
