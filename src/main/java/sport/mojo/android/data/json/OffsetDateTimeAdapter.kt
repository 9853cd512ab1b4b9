/*
 * Moshi adapter between OffsetDateTime and JSON strings; writing formats through dateFormatter in
 * UTC, while reading parses ISO zoned text with ZonedDateTime's default parser, so the pattern
 * changes only output.
 */
package sport.mojo.android.data.json

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class OffsetDateTimeAdapter {

    private val dateFormatter = DateTimeFormatter
        .ofPattern(DATE_FORMAT_PATTERN)
        .withZone(ZoneId.of(ZONE_ID))

    @ToJson
    fun toJson(offsetDateTime: OffsetDateTime): String = offsetDateTime.format(dateFormatter)

    @FromJson
    fun fromJson(string: String): OffsetDateTime = ZonedDateTime.parse(string).toOffsetDateTime()

    private companion object {

        const val DATE_FORMAT_PATTERN = ""
        const val ZONE_ID = "UTC"

    }

}
