/*
 * Holds an asset's reveal video URL and static front URL; Moshi's generated adapter requires both
 * as non-null strings.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class AssetRevealVideosDto(
    @Json(name = "revealUrl")
    val revealUrl: String,
    @Json(name = "staticFrontUrl")
    val staticFrontUrl: String,

) : Parcelable
