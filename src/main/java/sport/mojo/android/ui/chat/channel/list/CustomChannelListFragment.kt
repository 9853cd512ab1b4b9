/*
 * Customizes the Sendbird UIKit channel list: it hides the header, installs a custom row adapter,
 * adds a long-press options dialog and appends an Epoxy footer below the channel rows through a
 * ConcatAdapter. The footer's callbacks open the invite share sheet or the system notification
 * settings. onCreate starts loading the course invite code into the shared SendbirdViewModel, and
 * the invite callback reads it from there. Every onResume recomputes the notification permission
 * state and pushes it into the footer controller, so the footer is current after the user returns
 * from the settings screens.
 */
package sport.mojo.android.ui.chat.channel.list

import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sendbird.android.channel.GroupChannel
import com.sendbird.uikit.fragments.ChannelListFragment
import com.sendbird.uikit.model.ReadyStatus
import com.sendbird.uikit.modules.ChannelListModule
import com.sendbird.uikit.utils.ChannelUtils
import com.sendbird.uikit.vm.ChannelListViewModel
import com.squareup.moshi.Moshi
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.analytics.MojoAnalytics.Event
import sport.mojo.android.analytics.MojoAnalytics.Screen
import sport.mojo.android.data.local.datastore.InviteSentDataStore
import sport.mojo.android.ui.chat.SendbirdViewModel
import sport.mojo.android.ui.chat.channel.list.epoxy.controller.ChannelListFooterEpoxyController
import sport.mojo.android.ui.chat.channel.list.epoxy.controller.ChannelListFooterEpoxyController.NotificationPermissionState
import sport.mojo.android.util.ChatUtils.getCourseIdFromChannel
import sport.mojo.android.util.ChatUtils.isChannelCustomTypeAdmin
import sport.mojo.android.util.ChatUtils.isChannelCustomTypeAll
import sport.mojo.android.util.ChatUtils.isChannelCustomTypeAnnouncements
import sport.mojo.android.util.ChatUtils.isChannelCustomTypeAnnouncementsCourse
import sport.mojo.android.util.DialogUtils
import sport.mojo.android.util.DialogUtils.DialogOption
import sport.mojo.android.util.DimensionUtils.dpToPx
import sport.mojo.android.util.InviteUtils
import sport.mojo.android.util.error.ErrorUtils
import timber.log.Timber

@AndroidEntryPoint(ChannelListFragment::class)
class CustomChannelListFragment : Hilt_CustomChannelListFragment() {

    /**
     * Scoped to this fragment; onCreate fills its invite code and the footer's invite callback
     * reads it.
     */
    private val sendbirdViewModel: SendbirdViewModel by viewModels()

    @Inject lateinit var errorUtils: ErrorUtils
    @Inject lateinit var inviteSentDataStore: InviteSentDataStore
    @Inject lateinit var mojoAnalytics: MojoAnalytics
    @Inject lateinit var moshi: Moshi

    /**
     * Built at construction time, but its callbacks only touch requireContext and the view model
     * when invoked, so they must run while the fragment is attached.
     */
    private val channelListFooterEpoxyController = ChannelListFooterEpoxyController(
        object : ChannelListFooterEpoxyController.Callbacks {
            override fun onInviteTeamClicked() {
                val inviteCode = sendbirdViewModel.courseInviteCode
                // While the invite code has not loaded yet (null), the tap is ignored with no
                // feedback.
                if (inviteCode != null) {
                    InviteUtils.showInviteShareSheet(
                        context = requireContext(),
                        mojoAnalytics = mojoAnalytics,
                        screen = Screen.ChatList,
                        inviteCode = inviteCode,
                        course = sendbirdViewModel.course!!,
                        inviteSentDataStore = inviteSentDataStore,
                    )
                }
            }

            override fun onNotificationsClicked(
                notificationPermissionState: NotificationPermissionState,
            ) {
                // Only the two "off" states open a settings screen; ChatOn falls through to the
                // no-op branch.
                when (notificationPermissionState) {
                    NotificationPermissionState.AllOff -> {
                        // Open system app settings and let the user turn on notifications
                        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                            // The package is hard-coded, so it has to equal the installed
                            // application id for the settings page to target this app.
                            putExtra(Settings.EXTRA_APP_PACKAGE, "sport.mojo.android")
                            startActivity(this)
                        }
                    }
                    NotificationPermissionState.ChatOff -> {
                        // Open notification channel settings - we can access the settings screen
                        // directly and let the user turn on notifications
                        Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS).apply {
                            putExtra(Settings.EXTRA_APP_PACKAGE, "sport.mojo.android")
                            // Uses the same channel id resource that onResume looks up, so the
                            // page that opens is the channel whose importance was checked.
                            putExtra(
                                Settings.EXTRA_CHANNEL_ID,
                                getString(R.string.notification_channel_id_chat)
                            )
                            startActivity(this)
                        }
                    }
                    else -> {
                        // Do nothing
                    }
                }
            }
        },
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getLong returns 0 when the key is absent, so arguments without a course id still
        // call loadCourseInviteCode(0); only a null bundle skips the load.
        arguments?.getLong(ARGUMENT_COURSE_ID)?.let(sendbirdViewModel::loadCourseInviteCode)
    }

    override fun onResume() {
        super.onResume()

        // Example: app notifications enabled and a chat channel at IMPORTANCE_NONE gives ChatOff.
        // App notifications disabled gives AllOff whatever the channel says. A missing channel
        // (null, as on API levels without notification channels) counts as ChatOn.
        val notificationPermissionState = if (
            NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
        ) {
            val chatNotificationChannel = NotificationManagerCompat.from(requireContext())
                .getNotificationChannel(getString(R.string.notification_channel_id_chat))

            if (chatNotificationChannel != null
                && chatNotificationChannel.importance == NotificationManager.IMPORTANCE_NONE
            ) {
                // Notifications for the category are off
                NotificationPermissionState.ChatOff
            } else {
                // Both all OS notifications and the chat notification category are on
                NotificationPermissionState.ChatOn
            }
        } else {
            // Notifications for the app are off
            NotificationPermissionState.AllOff
        }

        // Communicate the app and chat notification state to the footer controller
        channelListFooterEpoxyController.setNotificationPermissionState(notificationPermissionState)
    }

    /**
     * Params are set here, before the module builds its components, so turning the header off
     * takes effect on the first layout.
     */
    override fun onConfigureParams(module: ChannelListModule, args: Bundle) {
        super.onConfigureParams(module, args)

        // Hide the channel list header
        module.params.setUseHeader(false)
    }

    override fun onBeforeReady(
        status: ReadyStatus,
        module: ChannelListModule,
        viewModel: ChannelListViewModel
    ) {
        super.onBeforeReady(status, module, viewModel)

        // Customizations are applied before the screen reports ready, so the first data load
        // already goes through the custom adapter and the wrapped RecyclerView.
        module.channelListComponent.apply {
            // The listener receives the view, position and channel; only the channel is needed to
            // build the dialog.
            setOnItemLongClickListener { _, _, groupChannel ->
                showLongClickMenu(groupChannel)
            }

            // Set before the RecyclerView is read below, so recyclerView.adapter is expected to be
            // this custom adapter when it is wrapped.
            setAdapter(CustomChannelListAdapter(moshi))

            (rootView as RecyclerView?)?.let { recyclerView ->
                recyclerView.updatePadding(
                    bottom = dpToPx(requireContext(), RECYCLER_VIEW_BOTTOM_PADDING_DP)
                )
                // With clipping off, rows scroll through the 120dp bottom padding instead of being
                // cut at its edge. In the ConcatAdapter, isolated view types keep the Sendbird and
                // Epoxy view type numbers from colliding. SHARED_STABLE_IDS requires both child
                // adapters to report stable ids, which must not clash with each other.
                recyclerView.clipToPadding = false

                // Add the footer below the SendBird items (and isolate view types)
                recyclerView.adapter = ConcatAdapter(
                    ConcatAdapter.Config.Builder()
                        .setIsolateViewTypes(true)
                        .setStableIdMode(ConcatAdapter.Config.StableIdMode.SHARED_STABLE_IDS)
                        .build(),
                    recyclerView.adapter,
                    channelListFooterEpoxyController.adapter,
                )
            }
        }
    }

    /**
     * The dialog always lists the push toggle first, and adds a hide option only for channels
     * outside the four locked custom types.
     */
    private fun showLongClickMenu(groupChannel: GroupChannel) {
        val options = arrayListOf<DialogOption>()

        // Add the notifications option
        val notificationToggleText = getString(
            if (ChannelUtils.isChannelPushOff(groupChannel)) {
                // Notification is off, so clicking will turn notifications on
                R.string.channel_list_action_turn_notifications_on
            } else {
                // Notification is on, so clicking will turn notifications off
                R.string.channel_list_action_turn_notifications_off
            }
        )
        // The push state is read again at tap time, not taken from the label, so the analytics
        // event and the new option match the channel's state when tapped. The event is recorded
        // before the server call, whether or not that call succeeds.
        val notificationToggleCallback = {
            val newPushTriggerOption = if (ChannelUtils.isChannelPushOff(groupChannel)) {
                // Notification is off, so clicking will turn notifications on
                mojoAnalytics.recordEvent(
                    Event.ChatNotificationsUnmuted(
                        courseId = getCourseIdFromChannel(groupChannel),
                        channelUrl = groupChannel.url,
                    )
                )
                GroupChannel.PushTriggerOption.ALL
            } else {
                // Notification is on, so clicking will turn notifications off
                mojoAnalytics.recordEvent(
                    Event.ChatNotificationsMuted(
                        courseId = getCourseIdFromChannel(groupChannel),
                        channelUrl = groupChannel.url,
                    )
                )
                GroupChannel.PushTriggerOption.OFF
            }
            groupChannel.setMyPushTriggerOption(newPushTriggerOption) { e ->
                if (e == null) {
                    Timber.d("Successfully toggled notifications for Sendbird channel.")
                } else {
                    Timber.e(e, "Error toggling notifications for Sendbird channel:")
                    errorUtils.createMojoError(e)
                }
            }
        }
        // The toggle is added unconditionally, so the dialog is never empty.
        options.add(DialogOption(notificationToggleText, onClick = notificationToggleCallback))

        // If this channel isn't locked to the user, let's let them hide it from view. Locked
        // channels include team chats and admin chats.
        if (!isChannelCustomTypeAll(groupChannel)
            && !isChannelCustomTypeAdmin(groupChannel)
            && !isChannelCustomTypeAnnouncements(groupChannel)
            && !isChannelCustomTypeAnnouncementsCourse(groupChannel)
        ) {
            val hideText = getString(R.string.channel_list_action_delete)
            // Previous messages are hidden too, and auto-unhide lets the channel reappear in the
            // list when a new message arrives. Unlike the push toggle, the analytics event here is
            // recorded only after the hide succeeds.
            val hideCallback = {
                groupChannel.hide( /* hidePreviousMessages = */ true, /* allowAutoUnhide = */ true) { e ->
                    if (e == null) {
                        Timber.d("Successfully hid Sendbird channel.")
                        mojoAnalytics.recordEvent(
                            Event.ChatHidden(
                                courseId = getCourseIdFromChannel(groupChannel),
                                channelUrl = groupChannel.url,
                            )
                        )
                    } else {
                        Timber.e(e, "Error hiding Sendbird channel:")
                        errorUtils.createMojoError(e)
                    }
                }
            }
            options.add(DialogOption(hideText, onClick = hideCallback))
        }

        // The dialog title is built from the channel itself, so it matches the name shown in the
        // row.
        DialogUtils.showOptionsDialog(
            requireContext(),
            ChannelUtils.makeTitleText(requireContext(), groupChannel),
            null,
            options,
        )
    }

    companion object {
        /**
         * Public so callers can put the course id into this fragment's arguments under the key
         * onCreate reads.
         */
        const val ARGUMENT_COURSE_ID = "argument_key_course_id"
        /**
         * Kept in dp and converted to pixels at use, so the padding scales with screen density.
         */
        private const val RECYCLER_VIEW_BOTTOM_PADDING_DP = 120
    }
}
