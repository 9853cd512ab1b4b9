/*
 * Groups event cards under one id and display title; eventCards is non-null, so a missing or null
 * value fails Moshi parsing.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CourseMediaGalleryEventGroupDto(
    @Json(name = "id")
    val id: String,
    @Json(name = "displayTitle")
    val displayTitle: String,
    @Json(name = "eventCards")
    val eventCards: List<CourseMediaGalleryEventCardDto>
) : Parcelable
