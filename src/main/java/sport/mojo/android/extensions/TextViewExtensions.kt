/*
 * Reports whether any line of the TextView's current layout hides characters behind an ellipsis;
 * no ellipsize mode or marquee counts as not ellipsized.
 */
package sport.mojo.android.extensions

import android.text.TextUtils
import android.widget.TextView

fun TextView.isEllipsized(): Boolean {
    if (ellipsize == null || ellipsize === TextUtils.TruncateAt.MARQUEE) {
        return false
    }
    val lines = layout.lineCount

    for (i in 0 until lines) {
        if (layout.getEllipsisCount(i) > 0) {
            return true
        }
    }
    return false
}
