/*
 * Supplies the hour and minute options for a duration picker and converts between positions,
 * values and localized labels. The minute list depends on two flags. When hours are zero, lessons
 * start at 30 minutes and other events start at 5. Otherwise minutes start at 0. Callers must pass
 * the same zeroHours and isLesson flags to the display, position and option methods, or the
 * indices will not line up.
 */
package sport.mojo.android.constants

import android.content.Context
import sport.mojo.android.R
import java.text.MessageFormat

object DurationValues {

  const val HOURS_MINIMUM = 0
  const val HOURS_STEP = 1
  const val HOURS_MAXIMUM = 12

  const val MINUTES_MINIMUM_ZERO_HOURS_LESSON = 30
  const val MINUTES_MINIMUM_ZERO_HOURS_NON_LESSON = 5
  const val MINUTES_MINIMUM_NON_ZERO_HOURS = 0
  const val MINUTES_STEP = 5
  const val MINUTES_MAXIMUM = 55

  /**
   * 0..12 step 1 gives 13 hour options.
   */
  private val optionsHours = (HOURS_MINIMUM..HOURS_MAXIMUM step HOURS_STEP).toList()
  /**
   * The entries are 30, 35, … 55, which gives 6 options.
   */
  private val optionsMinutesZeroHoursLesson = (MINUTES_MINIMUM_ZERO_HOURS_LESSON..MINUTES_MAXIMUM step MINUTES_STEP).toList()
  /**
   * The entries are 5, 10, … 55, which gives 11 options.
   */
  private val optionsMinutesZeroHoursNonLesson = (MINUTES_MINIMUM_ZERO_HOURS_NON_LESSON..MINUTES_MAXIMUM step MINUTES_STEP).toList()
  /**
   * The entries are 0, 5, … 55, which gives 12 options.
   */
  private val optionsMinutesNonZeroHours = (MINUTES_MINIMUM_NON_ZERO_HOURS..MINUTES_MAXIMUM step MINUTES_STEP).toList()

  fun getHoursDisplayStringByQuantity(context: Context, quantity: Int): String {
    // The pattern is read from resources on each call, and MessageFormat fills the quantity into
    // it.
    val formatHours = context.resources.getText(R.string.time_format_hours).toString()
    return MessageFormat.format(formatHours, quantity)
  }

  fun getMinutesDisplayStringByQuantity(context: Context, quantity: Int): String {
    val formatMinutes = context.resources.getText(R.string.time_format_minutes).toString()
    return MessageFormat.format(formatMinutes, quantity)
  }

  fun getHoursOptionsDisplayStrings(context: Context): List<String> {
    return optionsHours.map { hours ->
      getHoursDisplayStringByQuantity(context, hours)
    }
  }

  fun getMinutesOptionsDisplayStrings(context: Context, zeroHours: Boolean, isLesson: Boolean): List<String> {
    return if (zeroHours) {
      if (isLesson) {
        optionsMinutesZeroHoursLesson.map { getMinutesDisplayStringByQuantity(context, it) }
      } else {
        optionsMinutesZeroHoursNonLesson.map { getMinutesDisplayStringByQuantity(context, it) }
      }
    } else {
      optionsMinutesNonZeroHours.map { getMinutesDisplayStringByQuantity(context, it) }
    }
  }

  fun getHoursOptionByPosition(position: Int): Int {
    return optionsHours[position]
  }

  /**
   * Position 0 gives 30 for a zero-hour lesson, 5 for a zero-hour non-lesson and 0 otherwise; an
   * out-of-range position throws.
   */
  fun getMinutesOptionByPosition(position: Int, zeroHours: Boolean, isLesson: Boolean): Int {
    return if (zeroHours) {
      if (isLesson) {
        optionsMinutesZeroHoursLesson[position]
      } else {
        optionsMinutesZeroHoursNonLesson[position]
      }
    } else {
      optionsMinutesNonZeroHours[position]
    }
  }

  fun getHoursPositionByOption(option: Int): Int {
      return optionsHours.indexOf(option)
  }

  /**
   * Returns -1 when the option is not in the chosen list, for example 10 with zeroHours and
   * isLesson both true.
   */
  fun getMinutesPositionByOption(option: Int, zeroHours: Boolean, isLesson: Boolean): Int {
    return if (zeroHours) {
      if (isLesson) {
        optionsMinutesZeroHoursLesson.indexOf(option)
      } else {
        optionsMinutesZeroHoursNonLesson.indexOf(option)
      }
    } else {
      optionsMinutesNonZeroHours.indexOf(option)
    }
  }

}
