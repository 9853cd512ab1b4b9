/*
 * Extra capability data for a media item, holding an optional addToTimelineKids list that stays
 * null when its key is missing.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class MediaItemCapabilityMetadataDto(
    @Json(name = "addToTimelineKids") val addToTimelineKids: List<LiteKidDto>? = null
) : android.os.Parcelable
