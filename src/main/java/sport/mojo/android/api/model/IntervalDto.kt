/*
 * Describes an interval choice from JSON: a display name for the interval type, the current
 * IntervalOptionDto and the list of selectable options, parcelable for Android.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class IntervalDto(
  @Json(name = "intervalTypeDisplayName") val intervalTypeDisplayName: String,
  @Json(name = "current") val current: IntervalOptionDto,
  @Json(name = "options") val options: List<IntervalOptionDto>,
) : Parcelable
