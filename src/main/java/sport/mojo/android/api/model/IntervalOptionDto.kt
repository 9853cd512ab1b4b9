/*
 * One selectable interval from JSON: a number paired with an ApiIntervalType, plus full and short
 * display labels, parcelable so it can travel inside IntervalDto.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class IntervalOptionDto(
  @Json(name = "number") val number: Int,
  @Json(name = "type") val type: ApiIntervalType,
  @Json(name = "displayLabel") val displayLabel: String,
  @Json(name = "shortDisplayLabel") val shortDisplayLabel: String,
) : Parcelable
