package sport.mojo.android.extensions.model

import java.time.LocalDate
import java.time.OffsetDateTime
import sport.mojo.android.api.model.EventDto
import sport.mojo.android.util.DateTimeUtils

/**
 * @return whether this event started in the past
 */
fun EventDto.startsInPast() = startTime.isBefore(OffsetDateTime.now())

/**
 * @return whether this event ended in the past
 */
fun EventDto.endsInPast() = startTime.plusMinutes(duration.totalMinutes!!.toLong()).isBefore(OffsetDateTime.now())

/**
 * @return whether this event starts today
 */
fun EventDto.startsToday(): Boolean {
    // The start is moved to the system zone before taking its date, matching the zone
    // LocalDate.now() uses.
    return DateTimeUtils.toLocalDateTimeInSystemZone(startTime).toLocalDate() == LocalDate.now()
}

/**
 * @return whether this event ends today
 */
fun EventDto.endsToday(): Boolean {
    // End is start plus totalMinutes, which throws if null. A 23:30 start lasting 60 minutes ends
    // 00:30 the next day.
    return DateTimeUtils.toLocalDateTimeInSystemZone(startTime.plusMinutes(duration.totalMinutes!!.toLong())).toLocalDate() == LocalDate.now()
}

/**
 * @return whether this event starts on a previous day from now
 */
fun EventDto.startsOnPastDay() =
    startsInPast() && !startsToday()

/**
 * @return whether this event ends on a previous day from now
 */
fun EventDto.endsOnPastDay() =
    endsInPast() && !endsToday()
