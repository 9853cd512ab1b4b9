/*
 * Attendance status codes that appear in JSON as the strings 0 to 3; toString returns the numeric
 * code, not the constant name.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
public enum class AttendanceStatus(
  public val `value`: Int
) {
  @Json(name = "0")
  unknown(0),
  @Json(name = "1")
  going(1),
  @Json(name = "2")
  notGoing(2),
  @Json(name = "3")
  noResponse(3);

  public override fun toString(): String = this.value.toString()

  public companion object {
   public fun encode(`data`: Any?): String? = if (data is AttendanceStatus)
      data.toString() else null

   // Returns the constant equal to data, or the one whose code matches data's string form ignoring
   // case. For example, decode(3) gives noResponse, and unmatched input gives null.
   public fun decode(`data`: Any?): AttendanceStatus? {
      val dataString = data?.toString()?.lowercase()
      return values().find { item -> item == data || item.toString().lowercase() ==
          dataString }
    }
  }
}
