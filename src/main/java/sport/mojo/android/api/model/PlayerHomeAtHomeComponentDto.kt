package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The player home's at-home training card: what it shows and which subject and skill it opens.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class PlayerHomeAtHomeComponentDto(
    @Json(name = "subjectId") val subjectId: Int,
    @Json(name = "defaultSkill") val defaultSkill: String? = null,
    @Json(name = "displayTitle") val displayTitle: String? = null,
    @Json(name = "displaySubtitle") val displaySubtitle: String? = null,
    @Json(name = "backgroundImageUrl") val backgroundImageUrl: String? = null,
    @Json(name = "iconUrl") val iconUrl: String? = null,
    @Json(name = "ctaText") val ctaText: String? = null,
) : Parcelable
