/*
 * Moshi adapter that converts LocalDateTime to and from ISO local date-time text, which carries no
 * offset or zone; fromJson throws DateTimeParseException on any other form.
 */
package sport.mojo.android.api.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class LocalDateTimeAdapter {

  @ToJson
  fun toJson(value: LocalDateTime): String {
    return DateTimeFormatter.ISO_LOCAL_DATE_TIME.format(value)
  }

  @FromJson
  fun fromJson(value: String): LocalDateTime = LocalDateTime.parse(value, DateTimeFormatter.ISO_LOCAL_DATE_TIME)
}
