package sport.mojo.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Context about how the author requested the media
 */
@JsonClass(generateAdapter = false)
public enum class MediaItemRequestContext(
  public val `value`: Int,
) {
  /**
   * Default value
   */
  @Json(name = "0")
  unknown(0),
  /**
   * This media was just thrown in the pool with no tags or description
   */
  @Json(name = "1")
  untaggedMedia(1),
  /**
   * This media was tagged in a comment
   */
  @Json(name = "2")
  taggingMedia(2),
  ;

  /**
   * Gives the numeric code, so encode(untaggedMedia) returns "1", not the name.
   */
  public override fun toString(): String = value.toString()

  public companion object {
    public fun encode(data: Any?): String? = if (data is sport.mojo.android.api.model.MediaItemRequestContext) {
      data.toString()
    } else {
      null
    }

    public fun decode(data: Any?): sport.mojo.android.api.model.MediaItemRequestContext? {
      if (data != null) {
        val dataString = data.toString().lowercase()
        return sport.mojo.android.api.model.MediaItemRequestContext.values().firstOrNull {
          // Matches the same instance or its numeric string. decode(2) and decode("2") both give
          // taggingMedia, and an unmatched value gives null.
          data === it || dataString == it.toString().lowercase()
        }
      }
      return null
    }
  }
}
