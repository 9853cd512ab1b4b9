/*
 * Sets up a horizontal, center-snapping slide carousel in a fragment's view and advances it on a
 * timer. A scroll listener stores the first visible position in a local variable, and the timer
 * loop reads it to pick the next slide. Because of repeatOnLifecycle, the loop runs only while the
 * view is started, and it starts over with a full delay each time the view is started again.
 */
package sport.mojo.android.extensions

import android.view.Gravity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator
import sport.mojo.android.ui.epoxy.slideshow.controller.SlideShowEpoxyController

fun Fragment.setUpAutomaticSlideShow(
    slideContentResourceIds: List<Pair<Int, Int>>,
    epoxyRecyclerView: EpoxyRecyclerView,
    scrollingPagerIndicator: ScrollingPagerIndicator,
    transitionFrequencyMs: Long
) {
    epoxyRecyclerView.setController(SlideShowEpoxyController(slideContentResourceIds))

    epoxyRecyclerView.layoutManager = LinearLayoutManager(
        requireContext(),
        LinearLayoutManager.HORIZONTAL,
        false
    )

    val snapHelper = GravitySnapHelper(Gravity.CENTER)
    snapHelper.attachToRecyclerView(epoxyRecyclerView)

    scrollingPagerIndicator.attachToRecyclerView(epoxyRecyclerView)

    // The cast holds because a LinearLayoutManager was assigned just above.
    val layoutManager = epoxyRecyclerView.layoutManager as LinearLayoutManager
    // Before layout this can be RecyclerView.NO_POSITION (-1), and the loop turns that into slide
    // 0.
    var currentSlideIndex = layoutManager.findFirstVisibleItemPosition()
    epoxyRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            currentSlideIndex = layoutManager.findFirstVisibleItemPosition()
        }
    })

    // Advance to the next slide periodically while the view is at least started
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            delay(transitionFrequencyMs)
            while (true) {
                // Skips a step while the user drags or a scroll is settling, so the timer does not
                // override a manual swipe.
                if (epoxyRecyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Wraps to the first slide: with 4 slides at index 3, (3 + 1) % 4 = 0.
                    val scrollToIndex = (currentSlideIndex + 1) % layoutManager.itemCount

                    epoxyRecyclerView.smoothScrollToPosition(scrollToIndex)
                }

                delay(transitionFrequencyMs)
            }
        }
    }
}
