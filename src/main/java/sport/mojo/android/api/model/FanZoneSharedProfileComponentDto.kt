/*
 * Holds the data for one shared profile component, mapped to JSON by the names in the Json
 * annotations and passable in an Android Parcel. Five fields are required, while displaySubtitle
 * is optional and defaults to null.
 */
package sport.mojo.android.api.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class FanZoneSharedProfileComponentDto(
  @Json(name = "id")
  val id: String,

  @Json(name = "displayTitle")
  val displayTitle: String,

  @Json(name = "thumbnailUrl")
  val thumbnailUrl: String,

  @Json(name = "isDisabled")
  val isDisabled: Boolean,

  @Json(name = "kid")
  val kid: LiteKidDto,

  @Json(name = "displaySubtitle")
  val displaySubtitle: String? = null
) : Parcelable
