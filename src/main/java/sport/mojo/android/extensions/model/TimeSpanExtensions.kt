/*
 * Formats a TimeSpan's total milliseconds for display; a null total throws a NullPointerException.
 */
package sport.mojo.android.extensions.model

import android.content.Context
import sport.mojo.android.api.model.TimeSpan
import sport.mojo.android.util.DateTimeUtils

fun TimeSpan.getDisplayString(context: Context) = DateTimeUtils.getDisplayTime(
    context,
    totalMilliseconds!!.toLong()
)
