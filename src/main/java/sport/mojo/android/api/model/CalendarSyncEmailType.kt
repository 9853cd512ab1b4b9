package sport.mojo.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class CalendarSyncEmailType(val value: Int) {
  @Json(name = "0")
  googleCalendar(0),

  @Json(name = "1")
  other(1);

  /**
   * Gives the numeric code, so encode(other) yields "1" and decode matches against these codes,
   * not entry names.
   */
  override fun toString(): String = value.toString()

  companion object {
    fun encode(data: Any?): String? = if (data is CalendarSyncEmailType) data.toString() else null

    // Accepts either an entry itself or its value as text, compared case-insensitively.
    fun decode(data: Any?): CalendarSyncEmailType? {
      data ?: return null
      val dataString = data.toString()
      val normalized = dataString.lowercase()
      return values().firstOrNull { data == it || normalized == it.toString().lowercase() }
    }
  }
}
