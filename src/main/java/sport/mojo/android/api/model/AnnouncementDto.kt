/*
 * One announcement with a required id and destinationLink and three optional strings, displayText,
 * imageUrl and ctaDisplayText, that default to null when missing from JSON.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class AnnouncementDto(
    @Json(name = "id") val id: Long,
    @Json(name = "destinationLink") val destinationLink: String,
    @Json(name = "displayText") val displayText: String? = null,
    @Json(name = "imageUrl") val imageUrl: String? = null,
    @Json(name = "ctaDisplayText") val ctaDisplayText: String? = null
) : Parcelable
