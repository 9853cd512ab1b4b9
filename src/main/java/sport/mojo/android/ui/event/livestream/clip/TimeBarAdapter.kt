package sport.mojo.android.ui.event.livestream.clip

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.ceil
import sport.mojo.android.R

/**
 * Adapter for the clip time bar: each item is a section of the video, sized so that the visible
 * window of the RecyclerView is filled, with a tick shown on every tenth section.
 */
class TimeBarAdapter(private val maxTimeShownAtOnceMilliseconds: Long) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  companion object {
    //Only for videos longer than "maxTimeShownAtOnceMilliseconds": each item covers 1000 ms (1s)
    //and a tick is shown every 10000 ms (10s)
    private const val ITEM_DURATION_LONG_VIDEO_MILLISECONDS = 1000
    private const val TICK_FREQUENCY_LONG_VIDEO_MILLISECONDS = 10000

    //Alternatively we spread the timbar across the duration of the clip
    private const val ITEM_DURATION_SHORT_VIDEO_RATIO = 100
    private const val TICK_FREQUENCY_SHORT_VIDEO_RATIO = 10

    private const val ITEM_VIEW_TYPE_TICK = 1
    private const val ITEM_VIEW_TYPE_NO_TICK = 2
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): RecyclerView.ViewHolder {
    return when (viewType) {
      ITEM_VIEW_TYPE_TICK -> ViewHolderTick(
        LayoutInflater.from(parent.context)
          .inflate(R.layout.item_time_bar_section_tick, parent, false).apply {
            updateLayoutParams {
              // Every item takes an equal share of the measured width, so getWindowItemCount items
              // exactly fill the view. The adapter must already be attached, because the width
              // comes from recyclerView.
              width = recyclerView!!.measuredWidth / getWindowItemCount()
            }
          }
      )
      ITEM_VIEW_TYPE_NO_TICK -> ViewHolderNoTick(
        LayoutInflater.from(parent.context)
          .inflate(R.layout.item_time_bar_section_no_tick, parent, false).apply {
            updateLayoutParams {
              width = recyclerView!!.measuredWidth / getWindowItemCount()
            }
          }
      )
      else -> ViewHolderNoTick(
        LayoutInflater.from(parent.context)
          .inflate(R.layout.item_time_bar_section_no_tick, parent, false).apply {
            updateLayoutParams {
              width = recyclerView!!.measuredWidth / getWindowItemCount()
            }
          }
      )
    }
  }

  private var recyclerView: RecyclerView? = null

  var totalVideoDurationMilliseconds: Long = 0
    set(value) {
      field = value
      // Item count, item size and tick positions all come from the duration, so every row is
      // rebuilt.
      notifyDataSetChanged()
    }

  override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
    super.onAttachedToRecyclerView(recyclerView)
    this.recyclerView = recyclerView
  }

  //Only focus on a window at a time if the maximum displayed at a time is still shorter than total
  fun getWindowItemCount(): Int {
    return if (totalVideoDurationMilliseconds > maxTimeShownAtOnceMilliseconds) {
      // Example: a 30000 ms window at 1000 ms per item puts 30 items across the width.
      ceil(maxTimeShownAtOnceMilliseconds.toFloat() / getMillisecondsPerItem()).toInt()
    } else {
      // A video no longer than the window fits whole, so all items share the width.
      itemCount
    }
  }

  fun getMillisecondsPerItem(): Int {
    return if (totalVideoDurationMilliseconds > maxTimeShownAtOnceMilliseconds) {
      //If the video is longer than the max time the window shows at once, each item covers one second
      ITEM_DURATION_LONG_VIDEO_MILLISECONDS
    } else {
      // Example: a 5000 ms video gives 50 ms per item, 100 items, and a tick every 500 ms.
      totalVideoDurationMilliseconds.toInt() / ITEM_DURATION_SHORT_VIDEO_RATIO
    }
  }

  //Every 10 items, show a tick
  private fun getMillisecondsPerTick(): Int {
    return if (totalVideoDurationMilliseconds > maxTimeShownAtOnceMilliseconds) {
      //If the video is longer than the max time the window shows at once, only show ticks every 10 items
      TICK_FREQUENCY_LONG_VIDEO_MILLISECONDS
    } else {
      getMillisecondsPerItem() * TICK_FREQUENCY_SHORT_VIDEO_RATIO
    }
  }

  override fun getItemViewType(position: Int): Int {
    // Long videos get ticks at positions 0, 10, 20 and so on, one every 10 s. Short videos get one
    // on every tenth item.
    return if ((position * getMillisecondsPerItem()) % getMillisecondsPerTick() == 0) {
      ITEM_VIEW_TYPE_TICK
    } else {
      ITEM_VIEW_TYPE_NO_TICK
    }
  }

  override fun getItemCount(): Int {
    // Rounds up so that a partial final section still gets an item. Example: 12500 ms at 1000 ms
    // per item gives 13 items.
    return ceil(totalVideoDurationMilliseconds.toFloat() / getMillisecondsPerItem()).toInt()
  }

  /**
   * Sections carry no data. Only their view type differs.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
  }

  class ViewHolderTick(v: View) : RecyclerView.ViewHolder(v)

  class ViewHolderNoTick(v: View) : RecyclerView.ViewHolder(v)
}
