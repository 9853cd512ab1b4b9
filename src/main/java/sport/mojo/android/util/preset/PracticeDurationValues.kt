/*
 * Maps practice durations between picker positions, minute values and localized labels, using one
 * fixed list so a display index and its stored value always match.
 */
package sport.mojo.android.util.preset

import android.content.Context
import sport.mojo.android.R

object PracticeDurationValues {
    const val DURATION_START_MINUTES: Long = 30
    const val DURATION_END_MINUTES: Long = 120
    const val DURATION_STEP_SIZE_MINUTES: Long = 5

    /**
     * The inclusive range gives 19 entries: 30, 35, ..., 120.
     */
    private val durations = (DURATION_START_MINUTES..DURATION_END_MINUTES step DURATION_STEP_SIZE_MINUTES).toList()

    fun getDurationDisplayStrings(context: Context): List<String> {
        return durations.map { context.getString(R.string.practice_duration_minutes, it) }
    }

    fun getDuration(position: Int): Long {
        return durations[position]
    }

    fun getPosition(duration: Long): Int {
        // Returns -1 for a duration not on the 5-minute grid, such as 32.
        return durations.indexOf(duration)
    }

    fun getDisplayString(context: Context, duration: Long): String {
        return context.getString(R.string.practice_duration_minutes, duration)
    }
}
