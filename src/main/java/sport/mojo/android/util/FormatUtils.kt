/*
 * Turns millisecond durations into zero-padded clock fields and builds a localized
 * hours-and-minutes string from a TimeSpan.
 */
package sport.mojo.android.util

import android.content.Context
import sport.mojo.android.R
import sport.mojo.android.api.model.TimeSpan

object FormatUtils {
    /**
     * Seconds are dropped and hours wrap at 24, so 90,000,000 ms (25 hours) gives "01:00".
     */
    fun getDisplayTime(milliseconds: Long) = "${getDisplayTimeHours(milliseconds)}:${getDisplayTimeMinutes(milliseconds)}"

    fun getDisplayTimeSeconds(milliseconds: Long) = "%02d".format(milliseconds / 1000 % 60)

    fun getDisplayTimeMinutes(milliseconds: Long) = "%02d".format(milliseconds / 60000 % 60)

    fun getDisplayTimeHours(milliseconds: Long) = "%02d".format(milliseconds / 3600000 % 24)

    fun TimeSpan.getDisplayString(context: Context): String {
        val builder = StringBuilder()
        val capturedHours = this.hours
        val capturedMinutes = this.minutes

        // Null or non-positive parts are skipped, so a TimeSpan with neither part gives an empty
        // string.
        if (capturedHours != null && capturedHours > 0) {
            builder.append("${context.getString(R.string.time_span_format_hours, capturedHours)}")
        }

        if (capturedMinutes != null && capturedMinutes > 0) {
            // The separator is added only when the hours part was written, so minutes alone carry
            // no leading space.
            if (builder.isNotEmpty()) {
                builder.append(" ")
            }

            builder.append("${context.getString(R.string.time_span_format_minutes, capturedMinutes.toLong())}")
        }

        return builder.toString()
    }
}
