/*
 * Attendance capability codes that appear in JSON as the strings 0, 1 and 2; toString returns the
 * numeric code.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
public enum class AttendanceCapability(
  public val `value`: Int
) {
  @Json(name = "0")
  unknown(0),
  @Json(name = "1")
  canRespond(1),
  @Json(name = "2")
  canSetNoResponse(2);

  public override fun toString(): String = this.value.toString()

  public companion object {
   public fun encode(`data`: Any?): String? = if (data is AttendanceCapability)
      data.toString() else null

   // Matches the enum instance itself or its code string, ignoring case, so decode(1) and
   // decode("1") both give canRespond and anything else gives null.
   public fun decode(`data`: Any?): AttendanceCapability? {
      val dataString = data?.toString()?.lowercase()
      return values().find { item -> item == data || item.toString().lowercase() ==
          dataString }
    }
  }
}
