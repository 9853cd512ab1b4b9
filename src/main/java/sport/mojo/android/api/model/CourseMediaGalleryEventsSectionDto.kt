/*
 * Holds a titled events section made of event groups, which in turn hold cards; the whole tree is
 * Parcelable and Moshi-serialized.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CourseMediaGalleryEventsSectionDto(
    @Json(name = "displayTitle")
    val displayTitle: String,
    @Json(name = "eventGroups")
    val eventGroups: List<CourseMediaGalleryEventGroupDto>
) : Parcelable
