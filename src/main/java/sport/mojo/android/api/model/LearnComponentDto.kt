package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The Today tab's card leading to a content layout (the Explore screen).
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class LearnComponentDto(
    @Json(name = "layoutId") val layoutId: String,
    @Json(name = "displayTitle") val displayTitle: String,
    @Json(name = "displaySubtitle") val displaySubtitle: String,
    @Json(name = "imageUrl") val imageUrl: String? = null,
    @Json(name = "ctaText") val ctaText: String? = null,
) : Parcelable
