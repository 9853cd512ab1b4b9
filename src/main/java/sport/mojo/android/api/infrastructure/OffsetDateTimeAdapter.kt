/*
 * Moshi adapter that converts OffsetDateTime to and from ISO text that includes a UTC offset;
 * input without an offset fails with DateTimeParseException.
 */
package sport.mojo.android.api.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

class OffsetDateTimeAdapter {

  @ToJson
  fun toJson(value: OffsetDateTime): String {
    return DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(value)
  }

  @FromJson
  fun fromJson(value: String): OffsetDateTime = OffsetDateTime.parse(value, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
}
