/*
 * Moshi adapter that writes LocalDate as ISO year-month-day text and parses the same form back;
 * any other form makes parse throw DateTimeParseException.
 */
package sport.mojo.android.api.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class LocalDateAdapter {

  @ToJson
  fun toJson(value: LocalDate): String {
    return DateTimeFormatter.ISO_LOCAL_DATE.format(value)
  }

  @FromJson
  fun fromJson(value: String): LocalDate = LocalDate.parse(value, DateTimeFormatter.ISO_LOCAL_DATE)
}
