/*
 * Describes the opponent, home-or-away side and uniform color for a competition event. Every field
 * is optional and defaults to null.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CreateEventCompetitionMetadata(
    @Json(name = "opponent") val opponent: String? = null,
    @Json(name = "homeAway") val homeAway: HomeAway? = null,
    @Json(name = "uniformColor") val uniformColor: String? = null,
) : Parcelable
