/*
 * Reports whether a lesson has already finished.
 */
package sport.mojo.android.extensions.model

import java.time.LocalDateTime
import sport.mojo.android.api.model.LessonDto
import sport.mojo.android.util.DateTimeUtils

object LessonExtensions {
    fun LessonDto.isInPast(): Boolean {
        // The lesson ends at start plus duration: a 10:00 start with 45 minutes counts as past
        // only after 10:45; null totalMinutes throws.
        return DateTimeUtils.toLocalDateTimeInSystemZone(startTime)
            .plusMinutes(duration.totalMinutes!!.toLong())
            .isBefore(LocalDateTime.now())
    }
}
