package sport.mojo.android.ui.chat.channel

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sendbird.uikit.modules.ChannelModule

/**
 * Keeps where the reader is in a channel's message list: when a scroll settles, the time of the
 * topmost visible message becomes the fragment's restore starting point, so the list reopens there
 * when the user comes back to the channel (see CustomChannelFragment.onReady). With the newest
 * message in view the point is Long.MAX_VALUE, the newest messages.
 */
class ChannelScrollListener(
    private val module: ChannelModule,
    private val fragment: CustomChannelFragment,
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val adapter = module.messageListComponent.adapter ?: return
        val first = layoutManager.findFirstVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION || first >= adapter.itemCount) return
        fragment.sendbirdViewModel.restoreStartingPoint =
            if (layoutManager.findLastCompletelyVisibleItemPosition() == adapter.itemCount - 1) {
                Long.MAX_VALUE
            } else {
                adapter.getItem(first).createdAt
            }
    }
}
