/*
 * Reports whether a lite lesson has already ended.
 */
package sport.mojo.android.extensions.model

import java.time.LocalDateTime
import sport.mojo.android.api.model.LiteLessonDto
import sport.mojo.android.util.DateTimeUtils

object LiteLessonExtensions {
    fun LiteLessonDto.isInPast(): Boolean {
        // Start time is converted to the system zone before adding minutes, so the comparison with
        // local now uses one clock.
        return DateTimeUtils.toLocalDateTimeInSystemZone(startTime)
            .plusMinutes(duration.totalMinutes!!.toLong())
            .isBefore(LocalDateTime.now())
    }
}
