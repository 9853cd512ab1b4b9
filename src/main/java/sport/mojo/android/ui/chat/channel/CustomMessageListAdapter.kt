/*
 * Extends the Sendbird UIKit message list adapter so that chat messages whose custom type is
 * recognised by ChatUtils are drawn as rich cards, and so that messages carrying a Mojo admin user
 * are shown as ordinary incoming user messages with an avatar. Binding runs in a fixed order.
 * onBindViewHolder first makes the stock text view visible again, then lets the base class bind,
 * then restyles admin text and avatars, and finally dispatches on the custom type. Each card
 * handler parses its payload with Moshi through ChatUtils and inflates a fresh layout into the
 * stock ovOgtag container after emptying it. Taps on cards and buttons are forwarded to the
 * Listener together with the raw message and the parsed payload.
 */
package sport.mojo.android.ui.chat.channel

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.ImageViewCompat
import androidx.core.widget.TextViewCompat
import coil.load
import coil.transform.RoundedCornersTransformation
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.message.BaseMessage
import com.sendbird.uikit.activities.adapter.MessageListAdapter
import com.sendbird.uikit.activities.viewholder.MessageType
import com.sendbird.uikit.activities.viewholder.MessageViewHolder
import com.squareup.moshi.Moshi
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.format.TextStyle
import java.util.Locale
import sport.mojo.android.R
import sport.mojo.android.chat.model.AtHomeActivityMessage
import sport.mojo.android.chat.model.ContentPostMessage
import sport.mojo.android.chat.model.EventMessage
import sport.mojo.android.chat.model.GenericCardMessage
import sport.mojo.android.chat.model.MessageData
import sport.mojo.android.chat.model.PracticeActivityMessage
import sport.mojo.android.databinding.ChatMessageActivityBinding
import sport.mojo.android.databinding.ChatMessageContentPostBinding
import sport.mojo.android.databinding.ChatMessageGenericCardBinding
import sport.mojo.android.databinding.ScheduleEventBinding
import sport.mojo.android.extensions.setUser
import sport.mojo.android.extensions.model.getDisplayColor
import sport.mojo.android.extensions.model.getDisplayString
import sport.mojo.android.util.ChatUtils
import sport.mojo.android.util.DateTimeUtils
import sport.mojo.android.util.DimensionUtils
import sport.mojo.android.util.ThemeUtils
import sport.mojo.android.view.AvatarView

/**
 * The context passed in is used to resolve theme colours and display strings, while per-view work
 * uses parent.context. The moshi instance parses every custom payload, and the groupChannel is
 * handed straight to the base adapter.
 */
class CustomMessageListAdapter(
    private val context: Context,
    private val moshi: Moshi,
    private val listener: Listener,
    groupChannel: GroupChannel,
) : MessageListAdapter(groupChannel) {

    /**
     * Callbacks the host screen implements to react to taps. Each card callback receives the
     * original BaseMessage together with the payload already parsed from it, so the host does not
     * need to parse again.
     */
    interface Listener {
        fun onGenericCardClicked(
            baseMessage: BaseMessage,
            genericCardMessage: GenericCardMessage
        )

        fun onContentPostClicked(
            baseMessage: BaseMessage,
            contentPostMessage: ContentPostMessage
        )

        fun onPracticeActivityClicked(
            baseMessage: BaseMessage,
            practiceActivityMessage: PracticeActivityMessage
        )

        fun onAtHomeActivityClicked(
            baseMessage: BaseMessage,
            atHomeActivityMessage: AtHomeActivityMessage
        )

        fun onEventClicked(
            baseMessage: BaseMessage,
            eventMessage: EventMessage
        )

        fun onEventRsvpClicked(
            baseMessage: BaseMessage,
            eventMessage: EventMessage
        )

        fun onEventFanZoneClicked(
            baseMessage: BaseMessage,
            eventMessage: EventMessage
        )

        /**
         * Receives the sender's userId when an avatar of a message with a non-null sender is
         * tapped.
         */
        fun showUserProfile(userId: String)
    }

    /**
     * Built once per adapter and reused for every event card. It formats the start and end times
     * in the event header line.
     */
    private val eventTimeFormatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
    private val eventDateFormatter = DateTimeFormatter.ofPattern(EVENT_DATE_FORMAT_PATTERN)
    /**
     * Maps messageId to the admin user parsed from that message. Null results are stored too, so a
     * message without an admin user is parsed only once.
     */
    private val mojoAdminUserCache = mutableMapOf<Long, MessageData.User?>()

    /**
     * Checks containsKey rather than a non-null lookup, because a null value is a valid cached
     * answer. getItemViewType and customizeAvatars both call this for the same message, so
     * ChatUtils parses each message id at most once for the life of the adapter.
     */
    private fun getMojoAdminMessageUser(
        moshi: Moshi,
        message: BaseMessage
    ): MessageData.User? =
        if (mojoAdminUserCache.containsKey(message.messageId))
            mojoAdminUserCache[message.messageId]
        else {
            val user = ChatUtils.getMojoAdminMessageUser(moshi, message)
            mojoAdminUserCache[message.messageId] = user
            user
        }

    /**
     * Any message for which an admin user can be parsed is forced into the incoming user message
     * layout, whatever its real type. This gives it the profile image and nickname views that
     * customizeAvatars fills in later. All other messages keep the base class's view type.
     */
    override fun getItemViewType(position: Int): Int {
        val message = getItem(position)
        return if (getMojoAdminMessageUser(moshi, message) != null)
            MessageType.VIEW_TYPE_USER_MESSAGE_OTHER.value
        else
            super.getItemViewType(position)
    }

    /**
     * Holders are recycled, so tvMessage may still be hidden from an earlier card message. It is
     * made visible before super binds, and the custom handlers below hide it again only when
     * needed.
     */
    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        val parent = holder.itemView

        restoreMessageTextView(parent)

        // The base class must bind first. Every customisation below overwrites views it has
        // already filled, such as the text style, nickname, avatar and the ovOgtag container.
        super.onBindViewHolder(holder, position)

        val message: BaseMessage = getItem(position)
        // The type is recomputed through the overridden getItemViewType, so admin-user messages
        // report VIEW_TYPE_USER_MESSAGE_OTHER here and never reach customizeAdminMessages.
        val type = MessageType.from(getItemViewType(position))

        // Admin messages
        if (type == MessageType.VIEW_TYPE_ADMIN_MESSAGE) {
            customizeAdminMessages(message, parent)
        }

        // Avatar images
        if (holder.itemView.findViewById<View>(R.id.ivProfileView) != null) {
            customizeAvatars(message, parent)
        }

        // Custom types
        when (ChatUtils.getMessageCustomTypeFromValue(message.customType)) {
            ChatUtils.MessageCustomType.GenericCard ->
                addGenericCard(message, parent)
            ChatUtils.MessageCustomType.ContentPost ->
                addContentPost(message, parent)
            ChatUtils.MessageCustomType.PracticeActivity ->
                addPracticeActivity(message, parent)
            ChatUtils.MessageCustomType.AtHomeActivity ->
                addAtHomeActivity(message, parent)
            ChatUtils.MessageCustomType.EventCreated ->
                addEventCreatedCard(message, position, parent)
            ChatUtils.MessageCustomType.EventUpdated ->
                addEventUpdatedCard(message, position, parent)
            ChatUtils.MessageCustomType.EventCanceled ->
                addEventCanceledCard(message, position, parent)
            ChatUtils.MessageCustomType.EventDeleted ->
                addEventDeletedCard(message, position, parent)
            ChatUtils.MessageCustomType.EventRsvp ->
                addEventRsvpCard(message, position, parent)
            ChatUtils.MessageCustomType.EventFanZone ->
                addEventFanZoneCard(message, position, parent)
            else -> { }
        }
    }

    /**
     * Runs after the base bind, so the style chosen here is the last one applied. Admin messages
     * for which ChatUtils.isMessageMojoAdmin is true get the body text style, and all other admin
     * messages get the caption style.
     */
    private fun customizeAdminMessages(
        message: BaseMessage,
        parent: View
    ) {
        (parent.findViewById<View>(R.id.tvMessage) as TextView).apply {
            if (ChatUtils.isMessageMojoAdmin(message)) {
                setTextAppearance(R.style.Deprecated_TextAppearance_App_Body2)
            } else {
                TextViewCompat.setTextAppearance(
                    this,
                    R.style.SendbirdCaption2OnLight02
                )
            }
        }
    }

    private fun customizeAvatars(
        message: BaseMessage, parent: View
    ) {
        (parent as ViewGroup).findViewById<ViewGroup>(R.id.root).apply {
            // For admin-user messages the nickname set by the base class is replaced with the
            // nickname from the parsed payload. Other messages keep the nickname the base class
            // set.
            val user = getMojoAdminMessageUser(moshi, message)
            if (user != null) {
                findViewById<TextView>(R.id.tvNickname).apply {
                    text = user.nickname
                }
            }

            val imageView = findViewById<View>(R.id.ivProfileView)
            // A recycled holder already holds the AvatarView from an earlier bind, so it is only
            // rebound. The stock view is swapped out only the first time.
            if (imageView is AvatarView) {
                bindAvatarView(imageView, message)
            } else {
                // Replace the stock profile image with an AvatarView, keeping the original as its tag
                val avatarView = AvatarView(parent.context)
                // The replaced stock view is kept in the tag because bindAvatarView reads its
                // visibility on every bind. Reusing the same id lets later findViewById calls for
                // ivProfileView find the AvatarView.
                avatarView.tag = imageView
                avatarView.id = imageView.id
                // The stock view's own layout params object is resized to the avatar size in both
                // directions and then given to the avatar. This keeps any layout rules those
                // params carry.
                with(imageView.layoutParams) {
                    width = DimensionUtils.dpToPx(
                        avatarView.context,
                        AVATAR_VIEW_SIZE_DP
                    )
                    height = DimensionUtils.dpToPx(
                        avatarView.context,
                        AVATAR_VIEW_SIZE_DP
                    )
                    avatarView.layoutParams = this
                }
                // The avatar is inserted at the stock view's old index so that sibling order, and
                // any layout that depends on it, stays the same.
                val index = indexOfChild(imageView)
                removeViewAt(index)
                addView(avatarView, index)

                bindAvatarView(avatarView, message)
            }
        }
    }

    /**
     * Precondition: the tag must hold the ImageView that customizeAvatars replaced, or the cast
     * fails.
     */
    private fun bindAvatarView(
        avatarView: AvatarView,
        message: BaseMessage
    ) {
        // The avatar copies the visibility of that stock view, so it is shown or hidden just as
        // the stock profile image would have been.
        avatarView.visibility = (avatarView.tag as ImageView).visibility

        // A message with no sender gets the fixed admin profile image and no click action. The
        // listener is cleared explicitly because a recycled avatar may still hold a profile click
        // from an earlier message.
        if (message.sender == null) {
            avatarView.setLabelsAndImages(
                imageUrls = listOf(MOJO_ADMIN_MESSAGE_USER_PROFILE_URL)
            )
            avatarView.setOnClickListener(null)
        } else {
            avatarView.setUser(message.sender!!)
            avatarView.setOnClickListener {
                listener.showUserProfile(message.sender!!.userId)
            }
        }
    }

    /**
     * Hides the text line only when the message has no text, then takes over the emptied ovOgtag
     * container. The !! assumes a GenericCard custom type always carries a payload that parses.
     */
    private fun addGenericCard(message: BaseMessage, parent: View) {
        hideEmptyMessageTextView(message, parent)
        val container = prepareCustomMessageContainer(parent)
        val genericCardMessage = ChatUtils.getGenericCardMessage(moshi, message)!!
        // A tap anywhere on the card and a tap on the CTA button both raise the same
        // onGenericCardClicked callback.
        container.setOnClickListener {
            listener.onGenericCardClicked(
                message,
                genericCardMessage
            )
        }

        // Passing true attaches the inflated card to the container. This works because
        // prepareCustomMessageContainer has just removed any earlier card from it.
        val view = ChatMessageGenericCardBinding.inflate(
            LayoutInflater.from(parent.context),
            container,
            true
        )

        // Clips the card's children to the outline of its background, so the image respects the
        // background's shape.
        view.chatMessageGenericCardRoot.clipToOutline = true
        view.chatMessageGenericCardRoot.outlineProvider = ViewOutlineProvider.BACKGROUND

        // A null or blank imageUrl hides the image view. Each branch sets visibility explicitly,
        // so nothing depends on the state in the inflated layout.
        if (genericCardMessage.content.imageUrl.isNullOrBlank()) {
            view.chatMessageGenericCardImageView.visibility = View.GONE
        } else {
            view.chatMessageGenericCardImageView.visibility = View.VISIBLE
            view.chatMessageGenericCardImageView.load(genericCardMessage.content.imageUrl) {
                crossfade(true)
            }
        }

        view.chatMessageGenericCardTitleTextView.text = genericCardMessage.content.displayTitle

        if (genericCardMessage.content.displayBody.isNullOrBlank()) {
            view.chatMessageGenericCardBodyTextView.visibility = View.GONE
        } else {
            view.chatMessageGenericCardBodyTextView.visibility = View.VISIBLE
            view.chatMessageGenericCardBodyTextView.text = genericCardMessage.content.displayBody
        }

        // The divider and CTA button appear or disappear together, depending only on whether cta
        // exists. A cta whose text is null still shows an empty button.
        if (genericCardMessage.content.cta == null) {
            view.chatMessageGenericCardDivider.visibility = View.GONE
            view.chatMessageGenericCardCtaButton.visibility = View.GONE
        } else {
            view.chatMessageGenericCardDivider.visibility = View.VISIBLE
            view.chatMessageGenericCardCtaButton.visibility = View.VISIBLE
            view.chatMessageGenericCardCtaButton.text = genericCardMessage.content.cta?.text
            view.chatMessageGenericCardCtaButton.setOnClickListener {
                listener.onGenericCardClicked(
                    message,
                    genericCardMessage
                )
            }
        }
    }

    /**
     * Builds a content-post card: thumbnail, title and the first contributor's name and image. A
     * tap on the container raises onContentPostClicked.
     */
    private fun addContentPost(
        message: BaseMessage,
        parent: View
    ) {
        hideEmptyMessageTextView(message, parent)
        val container = prepareCustomMessageContainer(parent)
        val contentPostMessage = ChatUtils.getContentPostMessage(
            moshi,
            message
        )!!
        container.setOnClickListener {
            listener.onContentPostClicked(
                message,
                contentPostMessage
            )
        }

        val view = ChatMessageContentPostBinding.inflate(
            LayoutInflater.from(parent.context),
            container,
            true
        )

        view.chatMessageContentPostRoot.clipToOutline = true
        view.chatMessageContentPostRoot.outlineProvider = ViewOutlineProvider.BACKGROUND

        view.chatMessageContentPostThumbnailImageView.load(
            contentPostMessage.content.thumbnailUrl
        ) {
            crossfade(true)
        }
        view.chatMessageContentPostTitleTextView.text =
            contentPostMessage.content.title

        // NOTE: Only the first contributor is shown
        val contributor = contentPostMessage.content.contributors.first()
        view.chatMessageContentPostAuthorTextView.text = contributor.name
        view.chatMessageContentPostAuthorImageView.load(contributor.thumbnailUrl) {
            crossfade(true)
            // The corner radius is converted from dp to pixels for the current display before Coil
            // rounds the author image.
            transformations(
                RoundedCornersTransformation(
                    DimensionUtils.dpToPx(
                        parent.context,
                        AUTHOR_IMAGE_CORNER_RADIUS_DP
                    ).toFloat()
                )
            )
        }
    }

    /**
     * Practice activities and at-home activities share ChatMessageActivityBinding. They differ
     * only in which parser and which listener callback they use.
     */
    private fun addPracticeActivity(
        message: BaseMessage,
        parent: View
    ) {
        hideEmptyMessageTextView(message, parent)
        val container = prepareCustomMessageContainer(parent)
        val practiceActivityMessage = ChatUtils.getPracticeActivityMessage(
            moshi,
            message
        )!!
        container.setOnClickListener {
            listener.onPracticeActivityClicked(
                message,
                practiceActivityMessage
            )
        }

        val view = ChatMessageActivityBinding.inflate(
            LayoutInflater.from(parent.context),
            container,
            true
        )

        view.chatMessageActivityRoot.clipToOutline = true
        view.chatMessageActivityRoot.outlineProvider = ViewOutlineProvider.BACKGROUND

        view.chatMessageActivityThumbnailImageView.load(
            practiceActivityMessage.content.thumbnailUrl
        ) {
            crossfade(true)
        }
        view.chatMessageActivityTitleTextView.text =
            practiceActivityMessage.content.title
        view.chatMessageActivityDescriptionTextView.text =
            practiceActivityMessage.content.shortDescription
    }

    private fun addAtHomeActivity(
        message: BaseMessage,
        parent: View
    ) {
        hideEmptyMessageTextView(message, parent)
        val container = prepareCustomMessageContainer(parent)
        val atHomeActivityMessage = ChatUtils.getAtHomeActivityMessage(
            moshi,
            message
        )!!
        container.setOnClickListener {
            listener.onAtHomeActivityClicked(
                message,
                atHomeActivityMessage
            )
        }

        val view = ChatMessageActivityBinding.inflate(
            LayoutInflater.from(parent.context),
            container,
            true
        )

        view.chatMessageActivityRoot.clipToOutline = true
        view.chatMessageActivityRoot.outlineProvider = ViewOutlineProvider.BACKGROUND

        view.chatMessageActivityThumbnailImageView.load(
            atHomeActivityMessage.content.thumbnailUrl
        ) {
            crossfade(true)
        }
        view.chatMessageActivityTitleTextView.text =
            atHomeActivityMessage.content.title
        view.chatMessageActivityDescriptionTextView.text =
            atHomeActivityMessage.content.shortDescription
    }

    /**
     * The created, updated and canceled cards all label their button "view details" and route it
     * to onEventClicked. The only difference between them is the change list the updated card
     * adds.
     */
    private fun addEventCreatedCard(message: BaseMessage, position: Int, parent: View) {
        val eventMessage = ChatUtils.getEventMessage(moshi, message)!!
        val view = getScheduleEventBinding(message, position, parent, eventMessage)

        view.scheduleEventCtaButton.text = parent.context
            .getString(R.string.schedule_event_view_details)
        view.scheduleEventCtaButton.setOnClickListener {
            listener.onEventClicked(message, eventMessage)
        }
    }

    private fun addEventUpdatedCard(message: BaseMessage, position: Int, parent: View) {
        val eventMessage = ChatUtils.getEventMessage(moshi, message)!!
        val view = getScheduleEventBinding(message, position, parent, eventMessage)

        view.scheduleEventCtaButton.text = parent.context
            .getString(R.string.schedule_event_view_details)
        view.scheduleEventCtaButton.setOnClickListener {
            listener.onEventClicked(message, eventMessage)
        }

        // The change lines are collected in a fixed order: arrival time first, then location,
        // notes, start time and duration. Only the arrival entry carries a value, which is the new
        // arrival time formatted for display.
        val updates = mutableListOf<String>()
        if (eventMessage.content.arrivalTimeUpdated != null) {
            updates.add(
                parent.context.getString(
                    R.string.schedule_event_arrive,
                    eventMessage.content.arrivalTimeUpdated!!.getDisplayString(context)
                )
            )
        }
        if (eventMessage.content.placeUpdated) {
            updates.add(parent.context.getString(R.string.schedule_event_update_location))
        }
        if (eventMessage.content.notesUpdated) {
            updates.add(parent.context.getString(R.string.schedule_event_update_notes))
        }
        if (eventMessage.content.startTimeUpdated) {
            updates.add(parent.context.getString(R.string.schedule_event_update_start_time))
        }
        if (eventMessage.content.durationUpdated) {
            updates.add(parent.context.getString(R.string.schedule_event_update_duration))
        }

        // This overwrites the repeat text that getScheduleEventBinding may have placed in the same
        // view. Example: two changes "A" and "B" join to "• A\n•  B", with one space after the
        // first bullet and two after later ones. With no changes the view is hidden, even for a
        // repeating event.
        if (updates.isNotEmpty()) {
            view.scheduleEventUpdatesTextView.visibility = View.VISIBLE
            view.scheduleEventUpdatesTextView.text =
                updates.joinToString("\n•  ", prefix = "• ")
        } else {
            view.scheduleEventUpdatesTextView.visibility = View.GONE
        }
    }

    private fun addEventCanceledCard(message: BaseMessage, position: Int, parent: View) {
        val eventMessage = ChatUtils.getEventMessage(moshi, message)!!
        val view = getScheduleEventBinding(message, position, parent, eventMessage)

        view.scheduleEventCtaButton.text = parent.context
            .getString(R.string.schedule_event_view_details)
        view.scheduleEventCtaButton.setOnClickListener {
            listener.onEventClicked(message, eventMessage)
        }
    }

    private fun addEventDeletedCard(message: BaseMessage, position: Int, parent: View) {
        val eventMessage = ChatUtils.getEventMessage(moshi, message)!!
        val view = getScheduleEventBinding(message, position, parent, eventMessage)

        view.scheduleEventCtaButton.text = parent.context
            .getString(R.string.schedule_event_view_details)
        view.scheduleEventCtaButton.setOnClickListener {
            listener.onEventClicked(message, eventMessage)
        }

        // The shared binding has just set the normal colours, and this recolours every text, the
        // bar and the location icon in grey. The title, subtitle and both location lines are also
        // struck through.
        val strikethroughColor = parent.context.getColor(R.color.mojo_grey_4)
        view.scheduleEventVerticalBar.setBackgroundColor(strikethroughColor)
        view.scheduleEventEventTypeActionTextView.setTextColor(strikethroughColor)
        view.scheduleEventDateTextView.setTextColor(strikethroughColor)
        view.scheduleEventTitleTextView.setTextColor(strikethroughColor)
        view.scheduleEventSubtitleTextView.setTextColor(strikethroughColor)
        view.scheduleEventLocationTitleTextView.setTextColor(strikethroughColor)
        view.scheduleEventLocationSubtitleTextView.setTextColor(strikethroughColor)
        ImageViewCompat.setImageTintList(
            view.scheduleEventLocationIcon,
            ColorStateList.valueOf(strikethroughColor)
        )
        strikethroughTextView(true, view.scheduleEventTitleTextView)
        strikethroughTextView(true, view.scheduleEventSubtitleTextView)
        strikethroughTextView(true, view.scheduleEventLocationTitleTextView)
        strikethroughTextView(true, view.scheduleEventLocationSubtitleTextView)
        view.scheduleEventDivider.visibility = View.GONE
        view.scheduleEventCtaButton.visibility = View.GONE
    }

    private fun addEventRsvpCard(message: BaseMessage, position: Int, parent: View) {
        val eventMessage = ChatUtils.getEventMessage(moshi, message)!!
        val view = getScheduleEventBinding(message, position, parent, eventMessage)

        view.scheduleEventCtaButton.text = parent.context
            .getString(R.string.schedule_event_rsvp)
        view.scheduleEventCtaButton.setOnClickListener {
            listener.onEventRsvpClicked(message, eventMessage)
        }
    }

    /**
     * The card counts as live only when both liveStartTime and liveEndTime exist and the current
     * time is strictly between them. Example: a start ten minutes ago and an end in an hour give
     * the live badge and the join label. A missing bound gives the view label and no badge.
     */
    private fun addEventFanZoneCard(message: BaseMessage, position: Int, parent: View) {
        val eventMessage = ChatUtils.getEventMessage(moshi, message)!!
        val view = getScheduleEventBinding(message, position, parent, eventMessage)

        val now = OffsetDateTime.now()
        val itemIsLive = eventMessage.content.liveStartTime?.isBefore(now) == true &&
            eventMessage.content.liveEndTime?.isAfter(now) == true
        view.scheduleEventLiveTextView.visibility =
            if (itemIsLive) View.VISIBLE else View.GONE

        view.scheduleEventCtaButton.text = parent.context
            .getString(
                if (itemIsLive) R.string.schedule_event_join_fan_zone
                else R.string.schedule_event_view_fan_zone
            )
        view.scheduleEventCtaButton.setOnClickListener {
            listener.onEventFanZoneClicked(message, eventMessage)
        }

        // Replaces the onEventClicked listener that getScheduleEventBinding put on the content
        // area, so a tap on a fan-zone card body opens the fan zone.
        view.scheduleEventContent.setOnClickListener {
            listener.onEventFanZoneClicked(message, eventMessage)
        }
    }

    /**
     * Shared setup for every event card. It hides empty text, inflates a fresh schedule layout
     * into the emptied container, and sets the default colours, header line, location and repeat
     * text. Each caller then adjusts only its button and any extra state.
     */
    private fun getScheduleEventBinding(
        message: BaseMessage,
        position: Int,
        parent: View,
        eventMessage: EventMessage
    ): ScheduleEventBinding {
        hideEmptyMessageTextView(message, parent)
        val container = prepareCustomMessageContainer(parent)

        val view = ScheduleEventBinding.inflate(
            LayoutInflater.from(parent.context),
            container,
            true
        )

        view.scheduleEventFanZoneContainer.visibility = View.GONE
        view.scheduleEventAttendanceContainer.visibility = View.GONE

        // Sets the normal, not-struck-through look with theme and grey colours.
        // addEventDeletedCard relies on this as the baseline it overrides.
        strikethroughTextView(false, view.scheduleEventTitleTextView)
        strikethroughTextView(false, view.scheduleEventSubtitleTextView)
        strikethroughTextView(false, view.scheduleEventLocationTitleTextView)
        strikethroughTextView(false, view.scheduleEventLocationSubtitleTextView)

        view.scheduleEventDateTextView.setTextColor(
            ThemeUtils.resolveColorAttr(context, android.R.attr.textColorPrimary)
        )
        view.scheduleEventTitleTextView.setTextColor(
            ThemeUtils.resolveColorAttr(context, android.R.attr.textColorPrimary)
        )
        view.scheduleEventSubtitleTextView.setTextColor(
            parent.context.getColor(R.color.mojo_grey_7)
        )
        view.scheduleEventLocationSubtitleTextView.setTextColor(
            parent.context.getColor(R.color.mojo_grey_7)
        )
        view.scheduleEventLocationSubtitleTextView.setTextColor(
            parent.context.getColor(R.color.mojo_grey_7)
        )
        ImageViewCompat.setImageTintList(
            view.scheduleEventLocationIcon,
            ColorStateList.valueOf(parent.context.getColor(R.color.mojo_grey_7))
        )

        view.scheduleEventRoot.clipToOutline = true
        view.scheduleEventRoot.outlineProvider = ViewOutlineProvider.BACKGROUND

        // The event type decides the accent colour of the CTA text, the vertical bar and the
        // action header.
        val eventTypeColor =
            eventMessage.content.eventType.getDisplayColor(parent.context)

        view.scheduleEventContent.setOnClickListener {
            listener.onEventClicked(message, eventMessage)
        }
        // Long presses go to the base adapter's item long-click listener, if one is set, tagged
        // "Chat" with this position. The press is always consumed, so it does not also count as a
        // click.
        view.scheduleEventContent.setOnLongClickListener {
            onListItemLongClickListener?.onIdentifiableItemLongClick(
                it,
                "Chat",
                position,
                message
            )
            true
        }

        view.scheduleEventCtaButton.setTextColor(eventTypeColor)
        view.scheduleEventVerticalBar.setBackgroundColor(eventTypeColor)
        view.scheduleEventLiveTextView.visibility = View.GONE
        view.scheduleEventEventTypeActionTextView.text =
            eventMessage.content.eventTypeActionHeader
        view.scheduleEventEventTypeActionTextView.setTextColor(eventTypeColor)

        // The start time is converted to the device's time zone. The end time is that start plus
        // duration.totalMinutes, which must be non-null for the !! to pass.
        val startTime = DateTimeUtils.toLocalDateTimeInSystemZone(eventMessage.content.startTime)
        val endTime = startTime.plusMinutes(eventMessage.content.duration.totalMinutes!!.toLong())
        // The pattern puts the short month name on one line and the day of the month below it.
        view.scheduleEventDateTextView.text = eventDateFormatter.format(startTime)
        // The day label is the "today" or "tomorrow" string when the start date matches, and
        // otherwise the short weekday name in the default locale. Example: a 90-minute event
        // starting tomorrow at 18:00 reads as the tomorrow string, ", ", then 6:00 PM - 7:30 PM in
        // a US English locale.
        val title =
            (if (startTime.toLocalDate() == LocalDate.now()) {
                parent.context.getString(R.string.schedule_event_today)
            } else if (startTime.toLocalDate() == LocalDate.now().plusDays(1)) {
                parent.context.getString(R.string.schedule_event_tomorrow)
            } else {
                startTime.dayOfWeek.getDisplayName(
                    TextStyle.SHORT,
                    Locale.getDefault()
                )
            }) + ", " +
                eventTimeFormatter.format(startTime.toLocalTime()) +
                " - " +
                eventTimeFormatter.format(endTime.toLocalTime())
        // With no event title, the day-and-time line becomes the title and the subtitle is hidden.
        // Otherwise the title is shown and that line moves to the subtitle.
        if (eventMessage.content.title == null) {
            view.scheduleEventTitleTextView.text = title
            view.scheduleEventSubtitleTextView.visibility = View.GONE
        } else {
            view.scheduleEventTitleTextView.text = eventMessage.content.title
            view.scheduleEventSubtitleTextView.visibility = View.VISIBLE
            view.scheduleEventSubtitleTextView.text = title
        }

        // The four branches cover every null combination. Both missing gives the "location TBD"
        // string. Only one present puts that value in the title line. Both present gives placeName
        // as the title and locationDetails as the subtitle.
        if (eventMessage.content.placeName == null
            && eventMessage.content.locationDetails == null
        ) {
            view.scheduleEventLocationTitleTextView.setText(R.string.location_tbd)
            view.scheduleEventLocationSubtitleTextView.visibility = View.GONE
        } else if (eventMessage.content.placeName == null
            && eventMessage.content.locationDetails != null
        ) {
            view.scheduleEventLocationTitleTextView.text =
                eventMessage.content.locationDetails
            view.scheduleEventLocationSubtitleTextView.visibility = View.GONE
        } else if (eventMessage.content.placeName != null
            && eventMessage.content.locationDetails == null
        ) {
            view.scheduleEventLocationTitleTextView.text = eventMessage.content.placeName
            view.scheduleEventLocationSubtitleTextView.visibility = View.GONE
        } else if (eventMessage.content.placeName != null
            && eventMessage.content.locationDetails != null
        ) {
            view.scheduleEventLocationTitleTextView.text = eventMessage.content.placeName
            view.scheduleEventLocationSubtitleTextView.visibility = View.VISIBLE
            view.scheduleEventLocationSubtitleTextView.text =
                eventMessage.content.locationDetails
        }

        view.scheduleEventNotesLabelTextView.visibility = View.GONE
        view.scheduleEventNotesTextView.visibility = View.GONE

        // A null or zero repeatCount hides the updates line. Any other value, such as 3, is passed
        // into the repeats-weekly string. addEventUpdatedCard later overwrites this same view.
        if (eventMessage.content.repeatCount == null
            || eventMessage.content.repeatCount == 0
        ) {
            view.scheduleEventUpdatesTextView.visibility = View.GONE
        } else {
            view.scheduleEventUpdatesTextView.visibility = View.VISIBLE
            view.scheduleEventUpdatesTextView.text = parent.context.getString(
                R.string.schedule_event_repeats_weekly,
                eventMessage.content.repeatCount
            )
        }
        return view
    }

    /**
     * Only the strike-through bit is set or cleared, so the TextView's other paint flags are left
     * as they were.
     */
    private fun strikethroughTextView(strikethrough: Boolean, textView: TextView) {
        textView.paintFlags =
            if (strikethrough)
                (textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
            else
                (textView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv())
    }

    /**
     * The base layout's ovOgtag FrameLayout is reused as the host for every custom card, so the
     * bound layout must contain it. Removing its children, background and click listener keeps a
     * recycled holder from showing or acting on an earlier message's card.
     */
    private fun prepareCustomMessageContainer(parent: View): ViewGroup {
        val container = parent.findViewById<FrameLayout>(R.id.ovOgtag)
        container.background = null
        container.visibility = View.VISIBLE
        container.removeAllViews()
        container.setOnClickListener(null)
        return container
    }

    /**
     * A message that has a card and also has text keeps its text line visible above the card. Only
     * messages with empty text hide it.
     */
    private fun hideEmptyMessageTextView(message: BaseMessage, parent: View) {
        if (message.message.isEmpty()) {
            (parent.findViewById<View>(R.id.tvMessage)).visibility = View.GONE
        }
    }

    /**
     * Undoes hideEmptyMessageTextView on recycled holders. It does nothing if the layout has no
     * tvMessage.
     */
    private fun restoreMessageTextView(parent: View) {
        (parent.findViewById<View>(R.id.tvMessage))?.let {
            it.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * The profile image shown for messages with no sender.
         */
        private const val MOJO_ADMIN_MESSAGE_USER_PROFILE_URL =
            "https://cdn.filestackcontent.com/QuRrI6WSmtSsuf5xGI0g"
        /**
         * The embedded newline stacks the month above the day number in the event date box.
         */
        private const val EVENT_DATE_FORMAT_PATTERN = "MMM\nd"
        private const val AUTHOR_IMAGE_CORNER_RADIUS_DP = 16
        private const val AVATAR_VIEW_SIZE_DP = 28
    }
}
