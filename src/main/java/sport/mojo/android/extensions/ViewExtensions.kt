package sport.mojo.android.extensions

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View
import sport.mojo.android.util.DimensionUtils

/**
 * Increase the touch target size of this [View].
 *
 * @param increaseDp how many dp to increase the bounds of this [View]
 * @param delegateView an optional [View] that is a child of the views parent, provide this if the
 * view at hand is non-interactive can attach the delegate to the interactive child view. can leave
 * null if the view itself is the interactive view.
 */
fun View.increaseTouchTargetSize(increaseDp: Int, delegateView: View? = null) {
    // post defers the work to the view's message queue, normally after layout, so getHitRect reads
    // laid-out bounds in the parent's coordinates. The delegate must sit on a view using those
    // coordinates. A view holds one touch delegate, so a later assignment replaces this one.
    post {
        val increaseAmountPx = DimensionUtils.dpToPx(context, increaseDp)
        val rect = Rect()
        getHitRect(rect)

        // Each side grows by the same amount. With 16px per side, a 40px-wide view gets a
        // 72px-wide target.
        rect.left -= increaseAmountPx
        rect.top -= increaseAmountPx
        rect.right += increaseAmountPx
        rect.bottom += increaseAmountPx

        // The delegate always forwards touches in the expanded area to this view.
        val touchDelegate = TouchDelegate(rect, this).apply {
            // If a delegate view was not provided, use the parent of this view.
            if (delegateView == null) (parent as View).touchDelegate = this
            else delegateView.touchDelegate = this
        }
    }
}
