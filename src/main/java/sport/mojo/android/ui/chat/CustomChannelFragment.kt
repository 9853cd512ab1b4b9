/*
 * Customises a chat channel screen: it links the channel to a course through a view model shared
 * with the host activity, adjusts the inherited header, input and message list once the page is
 * drawn, and records analytics around sending and deleting messages. onConfigure sets the course
 * id from the channel, and onDrawPage later reads it to decide whether user profiles are shown in
 * the message list. Each send or delete override first calls the inherited behaviour, then records
 * an event with the course id and channel url.
 */
package sport.mojo.android.ui.chat

import android.net.Uri
import android.text.InputType
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.EditText
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.sendbird.android.BaseMessage
import com.sendbird.android.UserMessageParams
import com.sendbird.uikit.activities.ChannelSettingsActivity
import com.sendbird.uikit.model.DialogListItem
import com.sendbird.uikit.widgets.AppBarView
import com.squareup.moshi.Moshi
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.ui.chat.adapter.CustomMessageListAdapter
import sport.mojo.android.util.ChatUtils

@AndroidEntryPoint
class CustomChannelFragment : Hilt_CustomChannelFragment() {
    @Inject
    lateinit var mojoAnalytics: MojoAnalytics

    @Inject
    lateinit var moshi: Moshi

    /**
     * Scoped to the activity, so the course id and membership state outlive this fragment and are
     * shared with anything else in that activity that uses this view model.
     */
    private val customViewModel: CustomChannelViewModel by activityViewModels()

    companion object {
        // Request code passed when launching the channel settings screen.
        private const val GROUP_CHANNEL_SETTINGS_REQUEST_CODE = 2004
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so coming back from the settings screen records another Chat
        // screen view.
        mojoAnalytics.recordEvent(MojoAnalytics.Event.ScreenViewed(MojoAnalytics.Screen.Chat))
    }

    /**
     * Also cancels any notification posted with this channel's url as its tag and the fixed id
     * used here, and replaces long-click handling: a message counts as a Mojo Admin message when
     * getMojoAdminMessageUser returns non-null for it.
     */
    override fun onConfigure() {
        super.onConfigure()

        customViewModel.apply {
            // The course id is set before getCourseMembership is called and before onDrawPage
            // reads it; it may be null when the channel yields no course.
            courseId = ChatUtils.getCourseIdFromChannel(channel)
            getCourseMembership()
        }

        // Dismiss notifications for channel on open
        NotificationManagerCompat.from(requireActivity())
            .cancel(channel.url, 123)

        // Override UIKit long click action. Mojo Admin messages only offer the copy action
        setOnListItemLongClickListener { view, identifier, position, message ->
            if (ChatUtils.getMojoAdminMessageUser(moshi, message) == null) {
                // If not a Mojo Admin message, use existing UIKit functionality
                super.onIdentifiableItemLongClick(view, identifier, position, message)
            } else {
                // Admin messages get a dialog whose only entry is the copy action, so no other
                // inherited action is offered for them.
                showEmojiActionsDialog(
                    message,
                    arrayOf(
                        DialogListItem(
                            R.string.sb_text_channel_anchor_copy,
                            R.drawable.icon_copy
                        )
                    )
                )
            }
        }
    }

    override fun onDrawPage() {
        super.onDrawPage()

        // Hide profile view to remove padding/extra space in header
        requireView().findViewById<View>(R.id.ccvProfileView)?.isVisible = false

        // Multi-line text input with sentence capitalisation
        requireView().findViewById<EditText>(R.id.etInputText)?.inputType =
            (InputType.TYPE_CLASS_TEXT
                    or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                    or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                    )

        // Replaces the header's right button action so it opens CustomChannelSettingsActivity and
        // passes the course id along.
        requireView().findViewById<AppBarView>(R.id.chvChannelHeader)?.setRightImageButtonClickListener {
            // Custom intent so that we can use modified fragment with ChannelSettingsActivity
            ChannelSettingsActivity.newIntentFromCustomActivity(
                requireContext(),
                CustomChannelSettingsActivity::class.java,
                channel.url
            ).apply {
                // CustomChannelSettingsActivity copies this extra into its settings fragment's
                // arguments, with -1 when the extra is absent.
                putExtra("argument_key_course_id", ChatUtils.getCourseIdFromChannel(channel))
                startActivityForResult(this, GROUP_CHANNEL_SETTINGS_REQUEST_CODE)
                // This slide-in is paired with the slide-out that CustomChannelSettingsActivity
                // plays in finish.
                requireActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.no_animation_with_duration)
            }
        }

        // The cast throws unless the list adapter is a CustomMessageListAdapter; profiles are
        // enabled only when onConfigure found a course id.
        requireView().findViewById<RecyclerView>(R.id.rvMessageList).apply {
            (adapter as CustomMessageListAdapter).setIsUserProfilesEnabled(customViewModel.courseId != null)
        }
    }

    override fun sendFileMessage(uri: Uri) {
        super.sendFileMessage(uri)

        // getType returns null for an unknown content type, and the extension is then null as
        // well, so mediaFileExtension may be null.
        val mediaType = requireContext().contentResolver.getType(uri)
        val fileExtension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mediaType)

        mojoAnalytics.recordEvent(
            MojoAnalytics.Event.ChatMessageSent(
                courseId = ChatUtils.getCourseIdFromChannel(channel),
                mediaType = MojoAnalytics.Event.ChatMessageSent.MediaType.File,
                channelUrl = channel.url,
                mediaFileExtension = fileExtension
            )
        )
    }

    override fun sendUserMessage(params: UserMessageParams) {
        super.sendUserMessage(params)

        mojoAnalytics.recordEvent(
            MojoAnalytics.Event.ChatMessageSent(
                courseId = ChatUtils.getCourseIdFromChannel(channel),
                mediaType = MojoAnalytics.Event.ChatMessageSent.MediaType.Text,
                channelUrl = channel.url,
                mediaFileExtension = null
            )
        )
    }

    /**
     * Records the event after calling the inherited delete, using the deleted message's id.
     */
    override fun deleteMessage(message: BaseMessage) {
        super.deleteMessage(message)

        mojoAnalytics.recordEvent(
            MojoAnalytics.Event.ChatMessageDeleted(
                courseId = ChatUtils.getCourseIdFromChannel(channel),
                channelUrl = channel.url,
                messageId = message.messageId
            )
        )
    }
}
