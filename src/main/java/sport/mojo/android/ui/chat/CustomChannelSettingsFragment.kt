/*
 * Customizes SendBird's channel settings screen. When the view is created, it swaps the cover
 * image widget for an AvatarView. On configure, it fetches the channel by URL to fill that avatar
 * and to show or hide the Members and Leave items. Every menu tap is routed to this fragment,
 * which either opens the moderation, member list or search screen with a slide-up transition,
 * toggles the user's push trigger option, or records analytics and leaves the channel. The channel
 * callback in onConfigure writes to avatarView and calls requireView, so it depends on
 * onViewCreated having already run.
 */
package sport.mojo.android.ui.chat

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.sendbird.android.GroupChannel
import com.sendbird.android.SendBird
import com.sendbird.uikit.activities.MemberListActivity
import com.sendbird.uikit.activities.MessageSearchActivity
import com.sendbird.uikit.activities.ModerationActivity
import com.sendbird.uikit.interfaces.OnMenuItemClickListener
import com.sendbird.uikit.utils.ChannelUtils
import com.sendbird.uikit.widgets.ChannelCoverView
import com.sendbird.uikit.widgets.ChannelSettingsView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.http.error.ErrorParser
import sport.mojo.android.util.ChatUtils
import sport.mojo.android.util.DimensionUtils
import sport.mojo.android.view.AvatarView
import timber.log.Timber

@AndroidEntryPoint
class CustomChannelSettingsFragment :
    Hilt_CustomChannelSettingsFragment(),
    OnMenuItemClickListener<ChannelSettingsView.ChannelSettingMenu, GroupChannel> {
    /**
     * Assigned only in onViewCreated. Being lateinit, any read before that throws instead of
     * returning null.
     */
    private lateinit var avatarView: AvatarView

    /**
     * Parses failures from both the channel fetch in onConfigure and the push option change, after
     * each is logged.
     */
    @Inject
    lateinit var errorParser: ErrorParser

    @Inject
    lateinit var mojoAnalytics: MojoAnalytics

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so coming back from the moderation, member list or search screen
        // records another view of this screen.
        mojoAnalytics.recordEvent(MojoAnalytics.Event.ScreenViewed(MojoAnalytics.Screen.ChatInformation))
    }

    override fun setOnMenuItemClickListener(
        listener: OnMenuItemClickListener<ChannelSettingsView.ChannelSettingMenu, GroupChannel>?,
    ) {
        // The passed listener is ignored and this fragment registers itself, so a listener set
        // from outside is dropped and every menu tap reaches onMenuItemClicked.
        super.setOnMenuItemClickListener(this)
    }

    override fun onMenuItemClicked(
        view: View?,
        channelSettingMenu: ChannelSettingsView.ChannelSettingMenu,
        groupChannel: GroupChannel,
    ): Boolean {
        when (channelSettingMenu) {
            ChannelSettingsView.ChannelSettingMenu.MODERATIONS -> {
                // Each screen opened here gets the channel URL so it can load the same channel.
                startActivity(
                    ModerationActivity.newIntentFromCustomActivity(
                        requireContext(),
                        CustomModerationActivity::class.java,
                        groupChannel.url,
                    ),
                )
                // Called right after startActivity so the slide-in-from-bottom animation applies
                // to the screen just launched.
                requireActivity().overridePendingTransition(
                    R.anim.slide_in_bottom,
                    R.anim.no_animation_with_duration,
                )
            }
            ChannelSettingsView.ChannelSettingMenu.NOTIFICATIONS -> {
                // Turn on/off push notifications for the SendBird channel.
                val pushTriggerOption =
                    if (ChannelUtils.isChannelPushOff(groupChannel)) {
                        // Push is currently off, so the new option is ALL and an unmute event is
                        // logged. The event is recorded before the request is sent, whatever its
                        // outcome.
                        mojoAnalytics.recordEvent(
                            MojoAnalytics.Event.ChatNotificationsUnmuted(
                                ChatUtils.getCourseIdFromChannel(groupChannel),
                                groupChannel.url,
                            ),
                        )

                        GroupChannel.PushTriggerOption.ALL
                    } else {
                        // Push is on, so the new option is OFF and a mute event is logged.
                        mojoAnalytics.recordEvent(
                            MojoAnalytics.Event.ChatNotificationsMuted(
                                ChatUtils.getCourseIdFromChannel(groupChannel),
                                groupChannel.url,
                            ),
                        )

                        GroupChannel.PushTriggerOption.OFF
                    }

                // The callback gets a null exception on success, so logging, parsing and the toast
                // happen only on failure.
                groupChannel.setMyPushTriggerOption(pushTriggerOption) { e ->
                    e?.let {
                        val exception = it

                        Timber.e(exception, "Error toggling notifications for SendBird channel:")
                        errorParser.parseError(exception)

                        // The message follows the option that was attempted. For example, a failed
                        // switch to ALL shows the "push on" error.
                        if (pushTriggerOption === GroupChannel.PushTriggerOption.ALL) {
                            toastError(R.string.sb_text_error_push_notification_on)
                        } else {
                            toastError(R.string.sb_text_error_push_notification_off)
                        }
                    }
                }
            }
            ChannelSettingsView.ChannelSettingMenu.MEMBERS -> {
                startActivity(
                    MemberListActivity.newIntentFromCustomActivity(
                        requireContext(),
                        CustomMemberListActivity::class.java,
                        groupChannel.url,
                    ).apply {
                        // Forwards the course id from this fragment's arguments. The !! throws if
                        // the fragment has no arguments, and a missing key reads as 0 under
                        // Bundle.getLong.
                        putExtra(
                            "argument_key_course_id",
                            arguments!!.getLong("argument_key_course_id"),
                        )
                    },
                )
                requireActivity().overridePendingTransition(
                    R.anim.slide_in_bottom,
                    R.anim.no_animation_with_duration,
                )
            }
            ChannelSettingsView.ChannelSettingMenu.LEAVE_CHANNEL -> {
                // The leave event is recorded before leaveChannel runs.
                mojoAnalytics.recordEvent(
                    MojoAnalytics.Event.ChatLeft(
                        ChatUtils.getCourseIdFromChannel(groupChannel),
                        groupChannel.url,
                    ),
                )

                leaveChannel()
            }
            ChannelSettingsView.ChannelSettingMenu.SEARCH_IN_CHANNEL -> {
                startActivity(
                    MessageSearchActivity.newIntentFromCustomActivity(
                        requireContext(),
                        CustomMessageSearchActivity::class.java,
                        groupChannel.url,
                    ),
                )
                requireActivity().overridePendingTransition(
                    R.anim.slide_in_bottom,
                    R.anim.no_animation_with_duration,
                )
            }
        }

        // Reports every menu item as handled.
        return true
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        /**
         * Replaces the [ChannelCoverView] with an [AvatarView] of the same position and size, so
         * that the channel can show member initials as labels when it has no cover image.
         */
        val ccvChannelImage = requireView().findViewById<ChannelCoverView>(R.id.ccvChannelImage)
        // The cover view's own LayoutParams object is reused with only width and height changed,
        // so the avatar keeps its margins and parent-specific rules. It is sized 48 dp by 48 dp,
        // converted to pixels.
        avatarView = AvatarView(requireContext()).apply {
            layoutParams =
                ccvChannelImage.layoutParams.apply {
                    width = DimensionUtils.dpToPx(context, AVATAR_VIEW_SIZE_DP)
                    height = DimensionUtils.dpToPx(context, AVATAR_VIEW_SIZE_DP)
                }
        }

        // The avatar is inserted at index 0 of the cover's parent before the cover is removed from
        // that parent.
        val viewGroup = ccvChannelImage.parent as ViewGroup
        viewGroup.run {
            addView(avatarView, 0)
            removeView(ccvChannelImage)
        }
    }

    /**
     * Loads the channel image into the [AvatarView]: the cover URL if there is one, otherwise the
     * initials of the other members.
     *
     * The Members menu is shown only for channels that belong to a course. The Leave Channel menu
     * is shown for group channels with more than two members and for support group channels.
     */
    override fun onConfigure() {
        super.onConfigure()

        // The URL is read from the "KEY_CHANNEL_URL" extra. The error and the channel are checked
        // independently, so a logged error does not stop a non-null channel from being used.
        GroupChannel.getChannel(
            getStringExtra("KEY_CHANNEL_URL"),
        ) { channel, e ->
            e?.let {
                Timber.e(it, "Error fetching SendBird channel:")
                errorParser.parseError(it)
            }

            channel?.let {
                avatarView.apply {
                    val coverUrl = channel.coverUrl

                    if (coverUrl.isNullOrBlank()) {
                        // Labels are the initials of every member except the current user, and a
                        // null member list gives no labels. For example, a channel of three
                        // including me yields two initials.
                        setLabels(
                            members =
                                channel.members?.filter { member ->
                                    member.userId != SendBird.getCurrentUser().userId
                                }?.map { sentBirdMember ->
                                    ChatUtils.getUserInitials(sentBirdMember.nickname)
                                }.orEmpty(),
                        )
                    } else {
                        setImageUrl(channel.coverUrl)
                    }
                }

                // Hide members menu
                requireView().findViewById<View>(R.id.membersItem)?.apply {
                    // Visible only when a course id can be taken from the channel. This matches
                    // the Members branch, which forwards a course id.
                    isVisible =
                        ChatUtils.getCourseIdFromChannel(channel) != null
                }

                // Hide leave menu
                requireView().findViewById<View>(R.id.leaveItem)?.run {
                    // For example, a group channel with two members hides the item and one with
                    // three shows it. A support group shows it at any member count.
                    isVisible =
                        (
                            ChatUtils.isChannelCustomTypeGroup(channel) &&
                                channel.memberCount > 2
                        ) ||
                        ChatUtils.isChannelCustomTypeSupportGroup(channel)
                }
            }
        }
    }

    companion object {
        /**
         * In dp; onViewCreated converts it to pixels for both width and height of the avatar.
         */
        private const val AVATAR_VIEW_SIZE_DP = 48
    }
}
