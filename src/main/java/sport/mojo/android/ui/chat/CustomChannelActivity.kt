/*
 * Extends the Sendbird UIKit chat channel screen with the app theme, a bottom slide-out on close,
 * and a custom message list adapter. Tapping a user in the list starts a direct message through
 * ChatUtils. Tapping a content post or practice activity logs an analytics event and then fires a
 * yougotmojo deep link. The channel fragment is configured from intent extras for the starting
 * point, a highlighted message and the header right button. On create, the activity observes the
 * view model: error events become dialogs, and course members are passed to the adapter.
 */
package sport.mojo.android.ui.chat

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import com.sendbird.android.BaseMessage
import com.sendbird.uikit.activities.ChannelActivity
import com.sendbird.uikit.fragments.ChannelFragment
import com.sendbird.uikit.model.HighlightMessageInfo
import com.squareup.moshi.Moshi
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.data.model.chat.ContentPostMessage
import sport.mojo.android.data.model.chat.PracticeActivityMessage
import sport.mojo.android.http.error.ErrorParser
import sport.mojo.android.http.error.MojoError
import sport.mojo.android.ui.chat.adapter.CustomMessageListAdapter
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.util.ChatUtils
import sport.mojo.android.util.ErrorUtils

@AndroidEntryPoint
class CustomChannelActivity : ChannelActivity() {
    /**
     * This is an activity-scoped view model that supplies the channel custom type group, the
     * course id, error events and the course members.
     */
    private val customViewModel: CustomChannelViewModel by viewModels<CustomChannelViewModel>()
    /**
     * Assigned only in createChannelFragment. Reading it before that throws, so the course-members
     * observer depends on that method having already run.
     */
    private lateinit var customMessageListAdapter: CustomMessageListAdapter

    @Inject
    lateinit var mojoAnalytics: MojoAnalytics

    @Inject
    lateinit var errorParser: ErrorParser

    @Inject
    lateinit var moshi: Moshi

    override fun setContentView(layoutResID: Int) {
        setTheme(R.style.Theme_App)
        super.setContentView(layoutResID)
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.no_animation_with_duration, R.anim.slide_out_bottom)
    }

    override fun createChannelFragment(channelUrl: String): ChannelFragment {
        customMessageListAdapter =
            CustomMessageListAdapter(moshi, object : CustomMessageListAdapter.Listener {
                // ChatUtils gets the view model's channel custom type group together with the
                // injected error parser and analytics, plus this activity as context.
                override fun onMessageUserClicked(userId: String) {
                    ChatUtils.messageUser(
                        userId,
                        customViewModel.channelCustomTypeGroup,
                        errorParser,
                        mojoAnalytics,
                        this@CustomChannelActivity
                    )
                }

                override fun onContentPostClicked(
                    baseMessage: BaseMessage,
                    contentPostMessage: ContentPostMessage
                ) {
                    // The event is recorded before startActivity, so the tap is logged even if
                    // launching the link then fails.
                    mojoAnalytics.recordEvent(
                        MojoAnalytics.Event.ChatMessageTapped(
                            MojoAnalytics.Event.ChatMessageTapped.Type.ContentPost,
                            customViewModel.courseId,
                            baseMessage.messageId,
                            baseMessage.channelUrl,
                            contentPostMessage.content.id,
                            contentPostMessage.content.title
                        )
                    )

                    val uri = Uri.Builder()
                        .scheme("yougotmojo")
                        .authority("content")
                        .path("/post")
                        .appendQueryParameter("postId", contentPostMessage.content.id)
                        .build()

                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    startActivity(intent)
                }

                override fun onPracticeActivityClicked(
                    baseMessage: BaseMessage,
                    practiceActivityMessage: PracticeActivityMessage
                ) {
                    // The practice activity id is converted with toString for both the analytics
                    // event and the query parameter, whereas the content post id is passed as is.
                    mojoAnalytics.recordEvent(
                        MojoAnalytics.Event.ChatMessageTapped(
                            MojoAnalytics.Event.ChatMessageTapped.Type.PracticeActivity,
                            customViewModel.courseId,
                            baseMessage.messageId,
                            baseMessage.channelUrl,
                            practiceActivityMessage.content.id.toString(),
                            practiceActivityMessage.content.title
                        )
                    )

                    val uri = Uri.Builder()
                        .scheme("yougotmojo")
                        .authority("curriculum")
                        .path("/material")
                        .appendQueryParameter(
                            "materialId",
                            practiceActivityMessage.content.id.toString()
                        )
                        .build()

                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    startActivity(intent)
                }
            })

        // If KEY_STARTING_POINT is absent, the starting point falls back to Long.MAX_VALUE, which
        // is larger than any message timestamp.
        val fragmentBuilder =
            ChannelFragment.Builder(channelUrl, R.style.Theme_App)
                .setCustomChannelFragment(CustomChannelFragment())
                .setUseHeader(true)
                .setStartingPoint(intent.getLongExtra("KEY_STARTING_POINT", Long.MAX_VALUE))
                .setEmptyText(R.string.channel_empty)
                .setEmptyIcon(R.drawable.channel_empty)
                .setMessageListAdapter(customMessageListAdapter)

        // The highlight info is read only when the extra exists. The !! then throws if the extra
        // is present but yields no HighlightMessageInfo.
        if (intent.hasExtra("KEY_HIGHLIGHT_MESSAGE_INFO")) {
            fragmentBuilder.setHighlightMessageInfo(
                intent.getParcelableExtra<HighlightMessageInfo>("KEY_HIGHLIGHT_MESSAGE_INFO")!!
            )
        }
        // Without this extra, the builder keeps its own default for the right header button. With
        // the extra, the button is shown only when its value is true.
        if (intent.hasExtra("KEY_FROM_SEARCH_RESULT")) {
            fragmentBuilder.setUseHeaderRightButton(
                intent.getBooleanExtra(
                    "KEY_FROM_SEARCH_RESULT",
                    false
                )
            )
        }
        return fragmentBuilder.build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The soft keyboard stays hidden whenever this window takes focus, until the user opens
        // it.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        // Both observers are bound to this activity's lifecycle, so they receive updates only
        // while it is active and are removed when it is destroyed.
        observeError()
        observeCourseMembers()
    }

    private fun observeError() {
        // A dialog opens only when shouldHandleEvent returns true for the event. It gets the
        // event's MojoError together with the analytics instance.
        customViewModel.error.observe(this) { event: DataEvent<MojoError> ->
            if (event.shouldHandleEvent()) {
                val error = event.value
                ErrorUtils.showErrorDialog(this, error, mojoAnalytics)
            }
        }
    }

    private fun observeCourseMembers() {
        // Each course-member list that is emitted is handed to the adapter, which must already
        // exist by the time the first value arrives.
        customViewModel.courseMembers.observe(this) { courseMembers ->
            customMessageListAdapter.setCourseMembers(courseMembers)
        }
    }
}
