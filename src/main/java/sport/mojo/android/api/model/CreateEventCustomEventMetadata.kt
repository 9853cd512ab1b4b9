/*
 * Holds the display title and optional opponent, home/away side and uniform colour for a custom
 * event being created, readable from JSON and passable through a Parcel.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class CreateEventCustomEventMetadata(
    @Json(name = "displayTitle") val displayTitle: String,
    @Json(name = "opponent") val opponent: String? = null,
    @Json(name = "homeAway") val homeAway: HomeAway? = null,
    @Json(name = "uniformColor") val uniformColor: String? = null
) : Parcelable
