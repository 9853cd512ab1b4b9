/*
 * Moshi adapter between TimeSpan and strings shaped like [-][d.]h:m:s[.fraction], with the
 * fraction counted in 100 ns ticks. Writing builds the text from totalMilliseconds alone. Reading
 * splits on ':' and '.', applies one sign to every component, and derives each total field from
 * the summed milliseconds. The two directions therefore meet only through totalMilliseconds.
 */
package sport.mojo.android.data.json

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import java.util.concurrent.TimeUnit

import kotlin.time.Duration.Companion.milliseconds

import sport.mojo.android.api.model.TimeSpan

class TimeSpanAdapter {

    /**
     * Throws if totalMilliseconds is null; for example -93784500 ms gives "-1.2:3:4.5000000", and
     * days, hours, minutes and seconds are not zero-padded.
     */
    @ToJson
    fun toJson(timeSpan: TimeSpan): String {
        val pattern = StringBuilder()
        val duration = timeSpan.totalMilliseconds!!.milliseconds

        if (duration.isNegative()) pattern.append("-")
        // The sign is written once, so the components are those of the absolute value. The
        // fraction has the API's seven digits (100 ns ticks), zero-padded.
        duration.absoluteValue.toComponents { days, hours, minutes, seconds, nanoseconds ->
            pattern
                .append(days)
                .append(".")
                .append(hours)
                .append(":")
                .append(minutes)
                .append(":")
                .append(seconds)
                .append(".")
                .append((nanoseconds / NANOSECONDS_PER_TICK).toString().padStart(TICK_DIGITS, '0'))
        }

        return pattern.toString()
    }

    /**
     * Needs at least two ':' separators or indexing daysAndTime throws, and a non-numeric part
     * makes the number conversion throw.
     */
    @FromJson
    fun fromJson(string: String): TimeSpan {
        var negative = false

        val daysAndTime = string.split(':')
        val dayString = daysAndTime[0].split('.')
        var daysPart = "0"
        var hoursPart = "0"

        // A minus is looked for only in this leading part and its first character is dropped, so
        // "-2:00:00" reads as hours 2, negated below.
        if (dayString.size == 1) { // Hours only
            hoursPart = dayString[0]
            if (hoursPart.contains('-')) {
                negative = true
                hoursPart = hoursPart.removeRange(0, 1)
            }
        } else { // Days and hours
            daysPart = dayString[0]
            hoursPart = dayString[1]
            if (daysPart.contains('-')) {
                negative = true
                daysPart = daysPart.removeRange(0, 1)
            }
        }

        val minutesPart = daysAndTime[1]
        val minutesAndSeconds = daysAndTime[2].split('.')
        val secondsPart = minutesAndSeconds[0]
        val millisecondsPart = if (minutesAndSeconds.size == 1) "0" else minutesAndSeconds[1]

        val sign = if (negative) -1 else 1

        val days = sign * daysPart.toInt()
        val hours = sign * hoursPart.toInt()
        val minutes = sign * minutesPart.toInt()
        val seconds = sign * secondsPart.toInt()
        // The fraction is read as a decimal of a second, so "5" and "5000000" both give 500 ms,
        // and "1234567" gives 123.4567 ms before the sign.
        val milliseconds = sign * (".$millisecondsPart".toDouble() * MILLISECONDS_PER_SECOND)
        val mutableDayPart =
            TimeUnit.DAYS.toMillis(days.toLong()) +
                TimeUnit.HOURS.toMillis(hours.toLong()) +
                TimeUnit.MINUTES.toMillis(minutes.toLong()) +
                TimeUnit.SECONDS.toMillis(seconds.toLong())
        // For "-1.02:03:04.5" this is -93784500.0; each following value divides the previous one
        // by the next unit, giving seconds, minutes, hours and days.
        val mutableDayHoursMinutesSecondsPart = mutableDayPart + milliseconds
        val mutableDayHoursMinutesSecondsMinutesPart = mutableDayHoursMinutesSecondsPart / MILLISECONDS_PER_SECOND
        val mutableDayHoursMinutesSecondsMinutesHoursPart = mutableDayHoursMinutesSecondsMinutesPart / SECONDS_PER_MINUTE
        val mutableD = mutableDayHoursMinutesSecondsMinutesHoursPart / MINUTES_PER_HOUR
        val mutableTimeSpan = mutableD / HOURS_PER_DAY

        // milliseconds is truncated toward zero here, while totalMilliseconds keeps the fraction.
        return TimeSpan(
            null,
            days = days,
            hours = hours,
            minutes = minutes,
            seconds = seconds,
            milliseconds = milliseconds.toInt(),
            totalDays = mutableTimeSpan,
            totalHours = mutableD,
            totalMilliseconds = mutableDayHoursMinutesSecondsPart,
            totalMinutes = mutableDayHoursMinutesSecondsMinutesHoursPart,
            totalSeconds = mutableDayHoursMinutesSecondsMinutesPart
        )
    }

    private companion object {

        const val SECONDS_PER_MINUTE = 60
        const val MINUTES_PER_HOUR = 60
        const val HOURS_PER_DAY = 24
        const val MILLISECONDS_PER_SECOND = 1000
        /**
         * A second is 10,000,000 ticks, so seven digits hold any tick fraction.
         */
        const val NANOSECONDS_PER_TICK = 100
        const val TICK_DIGITS = 7

    }

}
