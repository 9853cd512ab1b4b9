/*
 * Lists stream quality capabilities as integer codes, which Moshi maps from the JSON strings "0"
 * and "1".
 */
package sport.mojo.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
public enum class StreamQualityConfigCapability(
  public val `value`: Int,
) {
  @Json(name = "0")
  unknown(0),
  @Json(name = "1")
  canUseResolution(1),
  ;

  override fun toString(): String = value.toString()

  public companion object {
    public fun encode(`data`: Any?): String? =
        if (data is StreamQualityConfigCapability) data.toString() else null

    // Matches the constant itself or its numeric text, ignoring case, so decode(1) and decode("1")
    // both return canUseResolution; anything else gives null.
    public fun decode(`data`: Any?): StreamQualityConfigCapability? {
      val string = data?.toString()?.lowercase()
      return values().firstOrNull { it == data || it.toString().lowercase() == string }
    }
  }
}
