/*
 * Holds the optional home/away side, opponent and uniform colour of a custom event; it is both
 * JSON-mappable and Parcelable.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class CustomEventDto(
    @Json(name = "homeAway") val homeAway: HomeAway? = null,
    @Json(name = "opponent") val opponent: String? = null,
    @Json(name = "uniformColor") val uniformColor: String? = null,
) : Parcelable
