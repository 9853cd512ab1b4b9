/*
 * Maps the primary kind of media to an integer code. That code is both the JSON name and the
 * string form of each constant.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Primary type of media found in media item
 */
@JsonClass(generateAdapter = false)
public enum class MediaItemType(
  public val `value`: Int,
) {
  /**
   * Default value
   */
  @Json(name = "0")
  unknown(0),
  /**
   * Still photograph
   */
  @Json(name = "1")
  photo(1),
  /**
   * Video
   */
  @Json(name = "2")
  video(2),
  /**
   * Live stream
   */
  @Json(name = "3")
  stream(3),
  /**
   * Short clip of video
   */
  @Json(name = "4")
  clip(4),
  ;

  public override fun toString(): String = value.toString()

  public companion object {
    public fun encode(data: Any?): String? = if (data is sport.mojo.android.api.model.MediaItemType) {
      data.toString()
    } else {
      null
    }

    // Matches either the constant itself or any value whose string form equals its code. decode(3)
    // gives stream, but decode("video") gives null because constant names are never compared.
    public fun decode(data: Any?): sport.mojo.android.api.model.MediaItemType? {
      if (data != null) {
        val dataString = data.toString().lowercase()
        return sport.mojo.android.api.model.MediaItemType.values().firstOrNull {
          data === it || dataString == it.toString().lowercase()
        }
      }
      return null
    }
  }
}
