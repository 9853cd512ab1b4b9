/*
 * An EpoxyRecyclerView that declines to intercept a touch move running mainly along an axis its
 * layout manager cannot scroll, so child views scrolling that way keep the gesture. A scroll
 * listener records whether the list is dragging or settling, and ACTION_DOWN stores the gesture's
 * start point for later moves to compare against.
 */
package sport.mojo.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyRecyclerView
import kotlin.math.abs

open class OrientationAwareEpoxyRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : EpoxyRecyclerView(context, attrs, defStyleAttr) {

    /**
     * True whenever the scroll state is not idle, which covers both dragging and settling.
     */
    private var scrolling: Boolean = false
    /**
     * Updated only on ACTION_DOWN, so each move is measured from the start of the gesture.
     */
    private var lastX: Float = 0.0f
    private var lastY: Float = 0.0f

    init {
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                scrolling = newState != RecyclerView.SCROLL_STATE_IDLE
            }
        })
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        val layoutManager = layoutManager
        if (layoutManager != null) {
            val action = e.actionMasked
            val x = e.x
            val y = e.y
            var canScroll = true

            when (action) {
                MotionEvent.ACTION_MOVE -> {
                    val dx = x - lastX
                    val dy = y - lastY
                    // Example: down at (100, 100), move to (130, 110) gives |dy| 10 < |dx| 30, so
                    // a vertical-only layout manager returns false and the move is not
                    // intercepted.
                    canScroll = if (abs(dy) > abs(dx)) {
                        layoutManager.canScrollVertically()
                    } else {
                        layoutManager.canScrollHorizontally()
                    }
                }

                MotionEvent.ACTION_DOWN -> {
                    lastX = x
                    lastY = y
                    if (scrolling) {
                        // During a fling, super is handed an ACTION_UP copy in place of the down,
                        // and its answer is returned. The copy is recycled after use.
                        val obtain = MotionEvent.obtain(e)
                        obtain.action = MotionEvent.ACTION_UP
                        return super.onInterceptTouchEvent(obtain).also { obtain.recycle() }
                    }
                    canScroll = true
                }
            }
            // Any action other than move or down keeps canScroll true and uses the default
            // handling.
            return if (canScroll) {
                super.onInterceptTouchEvent(e)
            } else {
                false
            }
        }

        return super.onInterceptTouchEvent(e)
    }
}
