/*
 * Builds the footer of the channel list: an invite item that is always shown, plus a notifications
 * item whose text reflects the current notification permission state. The host supplies Callbacks
 * at construction and pushes the state through setNotificationPermissionState, which stores it and
 * asks Epoxy to rebuild; buildModels then reads the stored state. Clicks on either item go to
 * Callbacks, and the notifications item passes the state back.
 */
package sport.mojo.android.ui.chat.channel.list.epoxy.controller

import com.airbnb.epoxy.EpoxyController
import sport.mojo.android.R
import sport.mojo.android.ui.chat.channel.list.epoxy.model.channelListFooterItem

class ChannelListFooterEpoxyController(
    private val callbacks: Callbacks
) : EpoxyController() {

    /**
     * Stays null until the first set call; while it is null, only the invite item is built.
     */
    private var notificationPermissionState: NotificationPermissionState? = null

    fun setNotificationPermissionState(notificationPermissionState: NotificationPermissionState) {
        this.notificationPermissionState = notificationPermissionState
        // Without this rebuild request, a new state would not reach the list until some other
        // rebuild happened.
        requestModelBuild()
    }

    override fun buildModels() {
        channelListFooterItem {
            id(ITEM_ID_INVITE)
            headerStringResourceId(R.string.channel_list_footer_invite_header)
            titleStringResourceId(R.string.channel_list_footer_invite_title)
            messageStringResourceId(R.string.channel_list_footer_invite_message)
            iconDrawableResourceId(R.drawable.ic_groups_rounded_0_400_0_24)
            iconColorResourceId(R.color.mojo_blue_primary)
            onClickListener { _, _, _, _ -> callbacks.onInviteTeamClicked() }
        }
        when (notificationPermissionState) {
            NotificationPermissionState.AllOff -> {
                channelListFooterItem {
                    // Both warning branches share this id, so switching between AllOff and ChatOff
                    // updates one item instead of removing one and adding another.
                    id(ITEM_ID_NOTIFICATIONS)
                    headerStringResourceId(R.string.channel_list_footer_notifications_header)
                    titleStringResourceId(R.string.channel_list_footer_notifications_title_all_off)
                    messageStringResourceId(R.string.channel_list_footer_notifications_message_all_off)
                    iconDrawableResourceId(R.drawable.ic_notifications_off_rounded_0_400_0_24)
                    iconColorResourceId(R.color.mojo_red)
                    // The lambda reads the field when clicked, so it passes the last state set;
                    // the setter takes only non-null values, so the field cannot be null again
                    // once this branch is built.
                    onClickListener { _, _, _, _ ->
                        callbacks.onNotificationsClicked(notificationPermissionState!!)
                    }
                }
            }
            NotificationPermissionState.ChatOff -> {
                channelListFooterItem {
                    id(ITEM_ID_NOTIFICATIONS)
                    headerStringResourceId(R.string.channel_list_footer_notifications_header)
                    titleStringResourceId(R.string.channel_list_footer_notifications_title_chat_off)
                    messageStringResourceId(R.string.channel_list_footer_notifications_message_chat_off)
                    iconDrawableResourceId(R.drawable.ic_notifications_off_rounded_0_400_0_24)
                    iconColorResourceId(R.color.mojo_red)
                    onClickListener { _, _, _, _ ->
                        callbacks.onNotificationsClicked(notificationPermissionState!!)
                    }
                }
            }
            // Chat notifications already on, or no state set yet, means the footer shows only the
            // invite item.
            NotificationPermissionState.ChatOn, null -> {}
        }
    }

    interface Callbacks {
        fun onInviteTeamClicked()
        fun onNotificationsClicked(notificationPermissionState: NotificationPermissionState)
    }

    companion object {
        private const val ITEM_ID_INVITE = "item_id_invite"
        private const val ITEM_ID_NOTIFICATIONS = "item_id_notifications"
    }

    enum class NotificationPermissionState {
        AllOff, ChatOn, ChatOff
    }

}
