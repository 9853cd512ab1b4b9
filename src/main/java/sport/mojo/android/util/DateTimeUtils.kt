/*
 * Converts between LocalDateTime, OffsetDateTime, LocalDate and epoch milliseconds, and formats
 * millisecond durations as text. Local date-times are tied to the device's default zone, while
 * LocalDate and millisToOffsetDateTime work in UTC, so a LocalDate survives a round trip through
 * millis whatever the device zone is. Both display functions split a duration with the three
 * portion functions, and each of those wraps at its unit's next boundary.
 */
package sport.mojo.android.util

import android.content.Context
import java.text.MessageFormat
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.concurrent.TimeUnit
import sport.mojo.android.R

object DateTimeUtils {

    fun toOffsetDateTime(localDateTime: LocalDateTime): OffsetDateTime {
        return localDateTime.atZone(ZoneId.systemDefault()).toOffsetDateTime()
    }

    fun toLocalDateTimeInSystemZone(offsetDateTime: OffsetDateTime): LocalDateTime {
        return offsetDateTime.atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()
    }

    fun toMillis(offsetDateTime: OffsetDateTime): Long {
        return offsetDateTime.toInstant().toEpochMilli()
    }

    /**
     * The result always carries offset +00:00, so a value from toOffsetDateTime comes back as the
     * same instant but possibly with a different offset.
     */
    fun millisToOffsetDateTime(millis: Long): OffsetDateTime {
        return Instant
            .ofEpochMilli(millis)
            .atOffset(ZoneOffset.UTC)
    }

    /**
     * Uses midnight UTC of the date, so 1970-01-02 gives 86400000.
     */
    fun toMillis(localDate: LocalDate): Long {
        return localDate.atStartOfDay()
            .atZone(ZoneId.ofOffset("UTC", ZoneOffset.UTC))
            .toInstant()
            .toEpochMilli()
    }

    fun millisToLocalDate(millis: Long) : LocalDate {
        return Instant
            .ofEpochMilli(millis)
            .atZone(ZoneId.ofOffset("UTC", ZoneOffset.UTC))
            .toLocalDate()
    }

    fun getDisplayTime(context: Context, milliseconds: Long): String {
        val hours: Long = getHoursPortion(milliseconds)
        val minutes: Long = getMinutesPortion(milliseconds)
        val displayTime = StringBuilder()

        // Beside hours, minutes are shown only when nonzero, but with zero hours the minutes text
        // is always written, so 30 seconds gives the minutes text with 0.
        if (hours > 0) {
            displayTime.append(MessageFormat.format(context.resources.getText(R.string.time_format_hours).toString(), hours))
            if (minutes > 0) {
                displayTime.append(" ").append(
                    MessageFormat.format(context.resources.getText(R.string.time_format_minutes).toString(), minutes))
            }
        } else {
            displayTime.append(MessageFormat.format(context.resources.getText(R.string.time_format_minutes).toString(), minutes))
        }
        return displayTime.toString()
    }

    // Formats as "HH:mm:ss", or "mm:ss" when there is no hour portion
    fun getDisplayTime(milliseconds: Long): String {
        val ret = StringBuilder()
        val hours = getHoursPortion(milliseconds)
        // Hours wrap at 24, so 90000000 ms (25 h) prints as "01:00:00", and exactly 24 h drops the
        // hour field, giving "00:00".
        if (hours != 0L) {
            ret.append(String.format("%02d", hours)).append(":")
        }
        return ret
            .append(String.format("%02d", getMinutesPortion(milliseconds))).append(":")
            .append(String.format("%02d", getSecondsPortion(milliseconds)))
            .toString()
    }

    fun getHoursPortion(milliseconds: Long): Long {
        return TimeUnit.MILLISECONDS.toHours(milliseconds) % 24
    }

    fun getMinutesPortion(milliseconds: Long): Long {
        return TimeUnit.MILLISECONDS.toMinutes(milliseconds) % 60
    }

    fun getSecondsPortion(milliseconds: Long): Long {
        return TimeUnit.MILLISECONDS.toSeconds(milliseconds) % 60
    }

}
