/*
 * Carries text display settings: a required color string, a TextStyle and a bounding-box
 * Vector3Dto, plus an optional background color; it is parcelable and mapped to JSON by Moshi.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class TextPropertiesDto(
  @Json(name = "color")
  val color: String,
  @Json(name = "textStyle")
  val textStyle: TextStyle,
  @Json(name = "boundingBoxDimensions")
  val boundingBoxDimensions: Vector3Dto,
  @Json(name = "backgroundColor")
  val backgroundColor: String? = null
) : Parcelable
