package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * One item from an opened pack, with the videos that reveal it.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class OpenPackItemDto(
    @Json(name = "asset") val asset: LiteCardAssetDto,
    @Json(name = "revealVideos") val revealVideos: AssetRevealVideosDto,
) : Parcelable
