/*
 * Lists arrival-time offsets in minutes and maps between picker positions, values and localized
 * labels. Positions index the same fixed list throughout.
 */
package sport.mojo.android.constants

import android.content.Context
import sport.mojo.android.R
import sport.mojo.android.util.DateTimeUtils
import java.util.concurrent.TimeUnit

object ArrivalTimeValues {
  private const val ARRIVAL_TIME_START_MINUTES = 5
  /**
   * 24 * 60 - 5 = 1435, so the list runs 5, 10, … 1435 and has 287 entries.
   */
  private const val ARRIVAL_TIME_END_MINUTES = 24 * 60 - ARRIVAL_TIME_START_MINUTES
  private const val ARRIVAL_TIME_STEP_SIZE_MINUTES = 5

  private val arrivalTimes = (ARRIVAL_TIME_START_MINUTES..ARRIVAL_TIME_END_MINUTES step ARRIVAL_TIME_STEP_SIZE_MINUTES).toList()

  fun getArrivalTime(position: Int): Int {
    return arrivalTimes[position]
  }

  /**
   * Returns -1 for any value not on the 5-minute grid or outside 5 to 1435.
   */
  fun getPosition(arrivalTime: Int): Int {
    return arrivalTimes.indexOf(arrivalTime)
  }

  fun getDisplayStrings(context: Context): List<String> {
    return arrivalTimes.map { arrivalTime ->
      getDisplayString(context, arrivalTime)
    }
  }

  fun getDisplayString(context: Context, arrivalTime: Int): String {
    // Minutes are converted to milliseconds before formatting, so 90 becomes 5400000.
    val arrivalTimeDisplayString = DateTimeUtils.getDisplayTime(context, TimeUnit.MINUTES.toMillis(arrivalTime.toLong()))
    return context.getString(R.string.arrival_time_before, arrivalTimeDisplayString)
  }

}
