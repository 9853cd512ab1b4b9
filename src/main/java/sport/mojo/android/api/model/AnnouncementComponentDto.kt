/*
 * Holds a required list of announcements with an optional display title and subtitle; Moshi
 * generates its JSON adapter and Parcelize its Parcelable code.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class AnnouncementComponentDto(
    @Json(name = "announcements") val announcements: List<AnnouncementDto>,
    @Json(name = "displayTitle") val displayTitle: String? = null,
    @Json(name = "displaySubtitle") val displaySubtitle: String? = null
) : Parcelable
