/*
 * Parcelable holder for a video's display length as text, which must be present in the JSON.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class VideoMetadataDto(
    @Json(name = "displayLength") val displayLength: String,
) : Parcelable
