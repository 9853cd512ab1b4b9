package sport.mojo.android.api.model

import com.squareup.moshi.Json

@com.squareup.moshi.JsonClass(generateAdapter = false)
public enum class FanZoneComponentType(public val `value`: kotlin.Int) {
  @Json(name = "0")
  unknown(0),
  @Json(name = "1")
  eventDetails(1),
  @Json(name = "2")
  cta(2),
  @Json(name = "3")
  sharedProfile(3),
  ;

  /**
   * toString yields the numeric code, so encode(cta) gives "2" and decode accepts either the
   * string "2" or the Int 2.
   */
  override fun toString(): kotlin.String = value.toString()

  public companion object {
    /**
     * Encodes this enum as its string value, or null if [data] is not this enum.
     */
    public fun encode(`data`: kotlin.Any?): kotlin.String? = if (data is FanZoneComponentType)
        data.toString() else null

    /**
     * Decodes a value to this enum by identity or case-insensitive string match.
     */
    public fun decode(`data`: kotlin.Any?): FanZoneComponentType? {
      val normalizedData = data?.toString()?.lowercase()
      // Unmatched input, including null, returns null rather than unknown.
      return entries.find {
          v->
            data == v || normalizedData == v.toString().lowercase()
      }
    }
  }
}
