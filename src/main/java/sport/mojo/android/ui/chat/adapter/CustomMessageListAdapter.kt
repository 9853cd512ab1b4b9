/*
 * Extends the Sendbird UIKit message list adapter so that messages carrying a MojoAdmin user are
 * drawn as ordinary incoming user messages, with that user's nickname and a fixed avatar image.
 * After the base class binds each row, onBindViewHolder restyles admin rows, swaps the stock
 * profile image for an AvatarView, and fills the og-tag container for content-post and
 * practice-activity custom types. Parsed admin users are cached per message id. The course member
 * list and profile flag, both set from outside, are read only when an avatar is tapped, and taps
 * are forwarded through Listener.
 */
package sport.mojo.android.ui.chat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.widget.TextViewCompat

import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation

import com.sendbird.android.BaseMessage
import com.sendbird.uikit.activities.adapter.MessageListAdapter
import com.sendbird.uikit.activities.viewholder.MessageType
import com.sendbird.uikit.activities.viewholder.MessageViewHolder
import com.squareup.moshi.Moshi

import sport.mojo.android.R
import sport.mojo.android.data.model.chat.ContentPostMessage
import sport.mojo.android.data.model.chat.CourseMemberWithKids
import sport.mojo.android.data.model.chat.MessageData
import sport.mojo.android.data.model.chat.PracticeActivityMessage
import sport.mojo.android.util.ChatUtils
import sport.mojo.android.util.DimensionUtils
import sport.mojo.android.view.AvatarView

class CustomMessageListAdapter(
    private val moshi: Moshi,
    val listener: Listener
) : MessageListAdapter() {
    /**
     * Maps message id to the parsed MojoAdmin user. Only non-null results are stored, so a message
     * without one is parsed again on every lookup, and entries are never removed.
     */
    private val mojoAdminUserCache = mutableMapOf<Long, MessageData.User>()

    /**
     * Handed to the profile popup on avatar tap and stays null until setCourseMembers is called.
     */
    private var courseMembers: List<CourseMemberWithKids>? = null
    private var isUserProfilesEnabled = false

    fun setCourseMembers(courseMembers: List<CourseMemberWithKids>) {
        // Nothing is redrawn here, because the list is read inside the tap handler, so rows
        // already bound see the new value at their next tap.
        this.courseMembers = courseMembers
    }

    fun setIsUserProfilesEnabled(isEnabled: Boolean) {
        this.isUserProfilesEnabled = isEnabled
        // Rebinds every visible row, while the avatar click handlers themselves read this flag at
        // tap time.
        notifyDataSetChanged()
    }

    /**
     * Cache-first lookup: a hit returns at once, and a miss asks ChatUtils and stores the answer
     * only when it is non-null. The moshi parameter shadows the field of the same name.
     */
    private fun getMojoAdminMessageUser(moshi: Moshi, message: BaseMessage): MessageData.User? {
        var mojoAdminUser = mojoAdminUserCache[message.messageId]

        if (mojoAdminUser == null) {
            mojoAdminUser = ChatUtils.getMojoAdminMessageUser(moshi, message)
            if (mojoAdminUser != null) {
                mojoAdminUserCache[message.messageId] = mojoAdminUser
            }
        }

        return mojoAdminUser
    }

    /**
     * Called by RecyclerView to pick a layout and again by onBindViewHolder below, so the cache
     * keeps repeated parsing of the same message down to one per non-null result.
     */
    override fun getItemViewType(position: Int): Int {
        val message = getItem(position)

        // Treat MojoAdmin messages like other user messages
        return if (getMojoAdminMessageUser(moshi, message) != null) {
            MessageType.VIEW_TYPE_USER_MESSAGE_OTHER.value
        } else {
            super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        // The base bind must run first, because the steps below overwrite text, styles and child
        // views it has just set up.
        super.onBindViewHolder(holder, position)
        val baseMessage = getItem(position)

        // Goes through this class's getItemViewType, so a MojoAdmin message already mapped to
        // VIEW_TYPE_USER_MESSAGE_OTHER never gets the admin styling.
        if (MessageType.from(getItemViewType(position)) == MessageType.VIEW_TYPE_ADMIN_MESSAGE) {
            customizeAdminMessages(baseMessage, holder.itemView)
        }

        // Only layouts holding a profile view get avatar handling. The replacement keeps the same
        // id, so recycled rows still pass this check.
        if (holder.itemView.findViewById<View?>(R.id.ivProfileView) != null) {
            customizeAvatars(baseMessage, holder.itemView)
        }

        when {
            // Branches are tested in order and at most one runs, and a message matching none keeps
            // the base rendering.
            ChatUtils.isMessageCustomTypeContentPost(baseMessage) -> {
                addContentPost(baseMessage, holder.itemView)
            }

            ChatUtils.isMessageCustomTypePracticeActivity(baseMessage) -> {
                addPracticeActivity(baseMessage, holder.itemView)
            }

            // Practice plans and at-home activities keep the default rendering
            ChatUtils.isMessageCustomTypePracticePlan(baseMessage) -> {
            }

            ChatUtils.isMessageCustomTypeAtHomeActivity(baseMessage) -> {
            }
        }
    }

    /**
     * Admin rows keep the base layout, and only the text appearance of tvMessage changes,
     * depending on whether the message is from MojoAdmin.
     */
    private fun customizeAdminMessages(message: BaseMessage, itemView: View) {
        val tvMessage: TextView = itemView.findViewById(R.id.tvMessage)

        // Style message based on original user type
        if (ChatUtils.isMessageMojoAdmin(message)) {
            tvMessage.setTextAppearance(R.style.TextAppearance_App_Body2)
        } else {
            TextViewCompat.setTextAppearance(tvMessage, R.style.SendbirdCaption2OnLight02)
        }
    }

    /**
     * On the first bind of a row, the stock image view is replaced in place by an AvatarView.
     * Later binds of the same recycled row find that AvatarView under the same id and only rebind
     * it.
     */
    private fun customizeAvatars(message: BaseMessage, itemView: View) {
        val root = itemView as ViewGroup

        val adjustableGroup = itemView.findViewById<ViewGroup>(R.id.root)

        // Change nickname for MojoAdmin messages
        getMojoAdminMessageUser(moshi, message)?.let {
            val tvNickname = adjustableGroup.findViewById<TextView>(R.id.tvNickname)
            tvNickname.text = it.nickname
        }

        // Replace the default profile image view with an AvatarView, keeping the original as tag
        val ivProfileView =
            adjustableGroup.findViewById<View>(R.id.ivProfileView)
        if (ivProfileView is AvatarView) {
            bindAvatarView(ivProfileView, message)
        } else {
            val avatarView = AvatarView(root.context)
            // The detached original is kept as the tag because bindAvatarView copies its
            // visibility onto the avatar.
            avatarView.tag = ivProfileView
            // Reusing the id lets later findViewById calls, here and in onBindViewHolder, find the
            // AvatarView instead of the removed view.
            avatarView.id = ivProfileView.id
            val layoutParams = ivProfileView.layoutParams
            // The old layout params object is reused with width and height reset to the avatar
            // size, so margins and rules from the stock layout carry over.
            layoutParams.width = DimensionUtils.dpToPx(avatarView.context, AVATAR_VIEW_SIZE_DP)
            layoutParams.height = DimensionUtils.dpToPx(avatarView.context, AVATAR_VIEW_SIZE_DP)
            avatarView.layoutParams = layoutParams

            // Removing and inserting at the same index keeps the sibling order, so the avatar
            // takes the exact slot of the old view.
            val oldViewIndex = adjustableGroup.indexOfChild(ivProfileView)
            adjustableGroup.removeViewAt(oldViewIndex)
            adjustableGroup.addView(avatarView, oldViewIndex)

            bindAvatarView(avatarView, message)
        }
    }

    /**
     * Expects the tag to hold the original ImageView, as set in customizeAvatars.
     */
    private fun bindAvatarView(avatarView: AvatarView, message: BaseMessage) {
        val originalView: ImageView = avatarView.tag as ImageView
        avatarView.visibility = originalView.visibility

        // For a regular sender the avatar shows initials, and a tap opens the profile only if
        // profiles are enabled at that moment. For a MojoAdmin message the click listener is
        // cleared and a fixed image is loaded. Clearing matters because a recycled AvatarView
        // keeps the handler from the row it showed before.
        getMojoAdminMessageUser(moshi, message).let {
            if (it == null) {
                avatarView.label = ChatUtils.getUserInitials(message.sender.nickname)

                avatarView.setOnClickListener {
                    if (isUserProfilesEnabled) {
                        ChatUtils.showUserProfile(
                            avatarView.context, message.sender, courseMembers
                        ) { userId ->
                            listener.onMessageUserClicked(userId)
                        }
                    }
                }
            } else {
                avatarView.setOnClickListener(null)
                avatarView.setImageUrl(MOJO_ADMIN_MESSAGE_USER_PROFILE_URL)
            }
        }
    }

    /**
     * Parses the payload and then rebuilds the og-tag container. The container is made visible and
     * emptied first, so a recycled row does not stack a second inflated card, and is then filled
     * with the content-post layout.
     */
    private fun addContentPost(message: BaseMessage, itemView: View) {
        val contentPostMessage = ChatUtils.getContentPostMessage(moshi, message)!!
        val contentOGTagContainerView = itemView.findViewById<FrameLayout>(R.id.ovOgtag)

        contentOGTagContainerView.visibility = View.VISIBLE
        contentOGTagContainerView.removeAllViews()

        contentOGTagContainerView.setOnClickListener {
            listener.onContentPostClicked(message, contentPostMessage)
        }

        // With attachToRoot true the card is added to the container, so the findViewById calls
        // below search inside it.
        LayoutInflater.from(contentOGTagContainerView.context).inflate(
            R.layout.chat_message_content_post,
            contentOGTagContainerView,
            true
        )

        // Load post thumbnail image
        val thumbnailImageView =
            contentOGTagContainerView.findViewById<ImageView>(R.id.chat_message_content_post_thumbnail_image_view)

        val thumbnailUrl = contentPostMessage.content.thumbnailUrl
        // Coil loads the image asynchronously into the target view with a crossfade, so the row
        // binds without waiting for the network.
        val imageLoader = Coil.imageLoader(thumbnailImageView.context)
        val request =
            ImageRequest.Builder(thumbnailImageView.context).data(thumbnailUrl)
                .target(thumbnailImageView).apply {
                    crossfade(true)
                }.build()

        imageLoader.enqueue(request)

        // Load post title
        contentOGTagContainerView.findViewById<TextView>(R.id.chat_message_content_post_title_text_view).text =
            contentPostMessage.content.title

        // Load post author info
        val author = contentPostMessage.content.contributors.first()
        // Only the first contributor is shown as the author.
        contentOGTagContainerView.findViewById<TextView>(R.id.chat_message_content_post_author_text_view).text =
            author.name

        // Load post author thumbnail image
        val authorImageView =
            contentOGTagContainerView.findViewById<ImageView>(R.id.chat_message_content_post_author_image_view)

        val authorThumbnailUrl = author.thumbnailUrl
        val authorImageLoader = Coil.imageLoader(authorImageView.context)
        // Same kind of request as the thumbnail, plus rounded corners whose radius is
        // AUTHOR_IMAGE_CORNER_RADIUS_DP converted to pixels.
        val authorRequest =
            ImageRequest.Builder(authorImageView.context).data(authorThumbnailUrl)
                .target(authorImageView).apply {
                    crossfade(true)
                    transformations(
                        RoundedCornersTransformation(
                            DimensionUtils.dpToPx(authorImageView.context, AUTHOR_IMAGE_CORNER_RADIUS_DP).toFloat()
                        )
                    )
                }.build()

        authorImageLoader.enqueue(authorRequest)
    }

    /**
     * Follows the same container steps as addContentPost, using the practice-activity layout. It
     * fills a thumbnail, a title and a short description, and has no author section.
     */
    private fun addPracticeActivity(
        message: BaseMessage, itemView: View
    ) {
        val practiceActivityMessage = ChatUtils.getPracticeActivityMessage(moshi, message)!!
        val practiceActivityOGTagContainerView = itemView.findViewById<FrameLayout>(R.id.ovOgtag)
        practiceActivityOGTagContainerView.visibility = View.VISIBLE
        practiceActivityOGTagContainerView.removeAllViews()

        practiceActivityOGTagContainerView.setOnClickListener {
            listener.onPracticeActivityClicked(message, practiceActivityMessage)
        }

        LayoutInflater.from(practiceActivityOGTagContainerView.context).inflate(
            R.layout.chat_message_practice_activity,
            practiceActivityOGTagContainerView,
            true
        )

        // Load practice activity thumbnail image
        val thumbnailImageView =
            practiceActivityOGTagContainerView.findViewById<ImageView>(R.id.chat_message_practice_activity_thumbnail_image_view)

        val thumbnailUrl = practiceActivityMessage.content.thumbnailUrl
        val imageLoader = Coil.imageLoader(thumbnailImageView.context)
        val request =
            ImageRequest.Builder(thumbnailImageView.context).data(thumbnailUrl)
                .target(thumbnailImageView).apply {
                    crossfade(true)
                }.build()

        imageLoader.enqueue(request)

        // Load practice activity title
        practiceActivityOGTagContainerView.findViewById<TextView>(R.id.chat_message_practice_activity_title_text_view).text =
            practiceActivityMessage.content.title

        // Load practice activity description
        practiceActivityOGTagContainerView.findViewById<TextView>(R.id.chat_message_practice_activity_description_text_view).text =
            practiceActivityMessage.content.shortDescription
    }

    /**
     * Implemented by the host screen. The two card callbacks receive both the raw message and its
     * parsed payload, and onMessageUserClicked receives the user id passed back from the profile
     * popup.
     */
    interface Listener {
        fun onContentPostClicked(baseMessage: BaseMessage, contentPostMessage: ContentPostMessage)
        fun onPracticeActivityClicked(baseMessage: BaseMessage, practiceActivityMessage: PracticeActivityMessage)
        fun onMessageUserClicked(userId: String)
    }

    companion object {
        private const val MOJO_ADMIN_MESSAGE_USER_PROFILE_URL =
            "https://cdn.filestackcontent.com/QuRrI6WSmtSsuf5xGI0g"

        /**
         * Width and height given to the replacement avatar, in dp before conversion to pixels.
         */
        private const val AVATAR_VIEW_SIZE_DP = 28

        /**
         * Corner radius for the post author's image, in dp before conversion to pixels.
         */
        private const val AUTHOR_IMAGE_CORNER_RADIUS_DP = 16
    }
}
