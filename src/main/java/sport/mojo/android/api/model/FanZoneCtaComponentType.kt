package sport.mojo.android.api.model

import com.squareup.moshi.Json

@com.squareup.moshi.JsonClass(generateAdapter = false)
public enum class FanZoneCtaComponentType(public val `value`: kotlin.Int) {
  @Json(name = "0")
  unknown(0),
  @Json(name = "1")
  generic(1),
  ;

  /**
   * The string form is the numeric code: encode(generic) gives "1", and decode matches "1" or the
   * Int 1.
   */
  override fun toString(): kotlin.String = value.toString()

  public companion object {
    /**
     * Encodes this enum as its string value, or null if [data] is not this enum.
     */
    public fun encode(`data`: kotlin.Any?): kotlin.String? = if (data is FanZoneCtaComponentType)
        data.toString() else null

    /**
     * Decodes a value to this enum by identity or case-insensitive string match.
     */
    public fun decode(`data`: kotlin.Any?): FanZoneCtaComponentType? {
      val normalizedData = data?.toString()?.lowercase()
      // Any other value, such as "2" or null, yields null instead of unknown.
      return entries.find {
          v->
            data == v || normalizedData == v.toString().lowercase()
      }
    }
  }
}
