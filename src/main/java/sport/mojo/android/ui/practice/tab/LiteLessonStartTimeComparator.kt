/*
 * Orders lite lessons by ascending startTime; compareValues ranks a null start time before any
 * non-null one.
 */
package sport.mojo.android.ui.practice.tab

import java.util.Comparator
import sport.mojo.android.api.model.LiteLessonDto

class LiteLessonStartTimeComparator : Comparator<LiteLessonDto> {
    override fun compare(first: LiteLessonDto, second: LiteLessonDto): Int =
        compareValues(first.startTime, second.startTime)
}
