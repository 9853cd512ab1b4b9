/*
 * Extends the Sendbird message search screen with analytics and a custom way to open results. Each
 * resume records a ChatSearch screen view. Each search records a ChatSearched event with the
 * keyword, the channel URL and the course id from ChatUtils. Tapping a result opens
 * CustomChannelActivity for the same channel, starting at the tapped message and highlighting it,
 * with the new screen sliding in from the bottom.
 */
package sport.mojo.android.ui.chat

import android.view.View
import com.sendbird.android.BaseMessage
import com.sendbird.uikit.activities.ChannelActivity
import com.sendbird.uikit.model.HighlightMessageInfo
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.util.ChatUtils

@AndroidEntryPoint
class CustomMessageSearchFragment : Hilt_CustomMessageSearchFragment() {

    /**
     * Hilt injects this field before onResume or search can read it.
     */
    @Inject
    lateinit var mojoAnalytics: MojoAnalytics

    override fun onResume() {
        super.onResume()
        mojoAnalytics.recordEvent(
            MojoAnalytics.Event.ScreenViewed(
                screen = MojoAnalytics.Screen.ChatSearch
            )
        )
    }

    override fun onItemClicked(view: View?, position: Int, message: BaseMessage?) {
        // The message's createdAt timestamp sets where the channel begins loading. The message
        // must be non-null here because of the !! operator.
        startActivity(
            ChannelActivity.IntentBuilder(requireContext(), CustomChannelActivity::class.java, channel.url)
                .setStartingPoint(message!!.createdAt)
                .setHighlightMessageInfo(HighlightMessageInfo.fromMessage(message))
                .build()
                .apply { putExtra("KEY_FROM_SEARCH_RESULT", false) }
        )
        requireActivity().overridePendingTransition(
            R.anim.slide_in_bottom,
            R.anim.no_animation_with_duration
        )
    }

    override fun search(keyword: String) {
        // The base search runs first, then the event records the raw keyword as typed.
        super.search(keyword)
        mojoAnalytics.recordEvent(
            MojoAnalytics.Event.ChatSearched(
                courseId = ChatUtils.getCourseIdFromChannel(channel),
                channelUrl = channel.url,
                searchKeyword = keyword
            )
        )
    }
}
