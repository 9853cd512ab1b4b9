/*
 * Reads pixel sizes from display metrics. For example, at density 2.0, dpToPx(context, 15) gives
 * 30. toInt drops any fraction, so at density 1.5 one dp gives 1.
 */
package sport.mojo.android.util

import android.app.Activity
import android.content.Context
import android.util.TypedValue

object DimensionUtils {

    /**
     * Converts density-independent pixels to whole pixels with the context's display metrics.
     */
    fun dpToPx(context: Context, dp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()

    fun getScreenWidthPx(activity: Activity): Int = activity.resources.displayMetrics.widthPixels

    fun getScreenHeightPx(activity: Activity): Int = activity.resources.displayMetrics.heightPixels
}
