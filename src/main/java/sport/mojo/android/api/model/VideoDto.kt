/*
 * Parcelable holder for a video's URL and its analytics series and title, all required when read
 * from JSON.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class VideoDto(
    @Json(name = "url") val url: String,
    @Json(name = "analyticsSeries") val analyticsSeries: String,
    @Json(name = "analyticsTitle") val analyticsTitle: String,
) : Parcelable
