/*
 * Fills an AvatarView from the app's user, kid, account and chat models and from Sendbird users
 * and channels. Each single-person setter picks either one photo URL or one text label and hands a
 * one-element list to setLabelsAndImages. The course-member setters unwrap their member and
 * delegate to the kid or user setter. Only the group-channel setter can pass several labels and
 * images at once, built from the channel's other members.
 */
package sport.mojo.android.extensions

import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.user.User
import com.sendbird.uikit.interfaces.UserInfo
import sport.mojo.android.api.model.ChatUserDto
import sport.mojo.android.api.model.KidCourseMemberDto
import sport.mojo.android.api.model.LiteKidCourseMemberDto
import sport.mojo.android.api.model.LiteKidDto
import sport.mojo.android.api.model.LiteUserCourseMemberDto
import sport.mojo.android.api.model.LiteUserDto
import sport.mojo.android.api.model.UserAccountDto
import sport.mojo.android.api.model.UserCourseMemberDto
import sport.mojo.android.api.model.UserDto
import sport.mojo.android.extensions.model.initials
import sport.mojo.android.util.ChatUtils
import sport.mojo.android.util.NameUtils
import sport.mojo.android.view.AvatarView

/**
 * Displays the [LiteKidDto.profilePhotoUrl] if not null, otherwise shows the kid's initials.
 * */
fun AvatarView.setLiteKidCourseMember(liteKidCourseMember: LiteKidCourseMemberDto) {
    // This uses setLiteKid's default, so ripple is never enabled on this path, unlike
    // setKidCourseMember.
    setLiteKid(liteKidCourseMember.kid)
}

fun AvatarView.setKidCourseMember(kidCourseMember: KidCourseMemberDto, enableRipple: Boolean = false) {
    setLiteKid(kidCourseMember.kid, enableRipple = enableRipple)
}

fun AvatarView.setLiteUserCourseMember(liteUserCourseMember: LiteUserCourseMemberDto) {
    setLiteUser(liteUserCourseMember.user)
}

fun AvatarView.setUserCourseMember(userCourseMember: UserCourseMemberDto) {
    setUser(userCourseMember.user)
}

/**
 * Displays the [LiteKidDto.profilePhotoUrl] if not null, otherwise shows the kid's initials.
 * */
fun AvatarView.setLiteKid(liteKid: LiteKidDto, enableRipple: Boolean = false) {
    if (liteKid.profilePhotoUrl == null) {
        // Labels are passed positionally while images use a named argument, so the first parameter
        // of setLabelsAndImages takes the label list.
        setLabelsAndImages(listOf(liteKid.initials), enableRipple = enableRipple)
    } else {
        setLabelsAndImages(imageUrls = listOf(liteKid.profilePhotoUrl), enableRipple = enableRipple)
    }
}

fun AvatarView.setLiteUser(liteUser: LiteUserDto) {
    if (liteUser.profilePhotoUrl == null) {
        setLabelsAndImages(listOf(liteUser.initials))
    } else {
        setLabelsAndImages(imageUrls = listOf(liteUser.profilePhotoUrl))
    }
}

fun AvatarView.setUser(user: UserDto) {
    if (user.profilePhotoUrl == null) {
        setLabelsAndImages(listOf(user.initials))
    } else {
        setLabelsAndImages(imageUrls = listOf(user.profilePhotoUrl))
    }
}

fun AvatarView.setUserAccount(userAccount: UserAccountDto, enableRipple: Boolean = false) {
    if (userAccount.profilePhotoUrl == null) {
        setLabelsAndImages(listOf(userAccount.initials), enableRipple = enableRipple)
    } else {
        setLabelsAndImages(imageUrls = listOf(userAccount.profilePhotoUrl), enableRipple = enableRipple)
    }
}

fun AvatarView.setUser(user: User) {
    // Sendbird's profileUrl is tested for blank rather than null, so an empty or whitespace-only
    // URL means no photo.
    if (user.profileUrl.isBlank()) {
        setLabelsAndImages(listOf(NameUtils.getInitials(user.nickname)))
    } else {
        setLabelsAndImages(imageUrls = listOf(user.profileUrl))
    }
}

fun AvatarView.setChatUser(chatUser: ChatUserDto) {
    if (chatUser.profilePhotoUrl == null) {
        // Chat users show their display shortname rather than initials computed here.
        setLabelsAndImages(listOf(chatUser.displayShortname))
    } else {
        setLabelsAndImages(imageUrls = listOf(chatUser.profilePhotoUrl))
    }
}

fun AvatarView.setUserInfo(userInfo: UserInfo) {
    if (userInfo.profileUrl == null) {
        // A null nickname becomes an empty string before getInitials is called.
        setLabelsAndImages(listOf(NameUtils.getInitials(userInfo.nickname ?: "")))
    } else {
        // The !! is needed because a property read through an interface can't be smart-cast after
        // the null check.
        setLabelsAndImages(imageUrls = listOf(userInfo.profileUrl!!))
    }
}

fun AvatarView.setGroupChannel(groupChannel: GroupChannel) {
    // The channel's own cover is used only when it is set and is not the default cover. Otherwise
    // the avatar is composed from the members.
    if (groupChannel.coverUrl.isNotBlank() && !ChatUtils.isDefaultChannelCover(groupChannel)) {
        setLabelsAndImages(imageUrls = listOf(groupChannel.coverUrl))
    } else {
        // Build labels and images from the other members of the channel
        val labels = ArrayList<String>()
        val imageUrls = ArrayList<String>()

        // The current user is left out. If getCurrentUser() is null, every member's id is compared
        // against null and all members are kept.
        groupChannel.members.filter { it.userId != SendbirdChat.getCurrentUser()?.userId }.forEach {
            // Each member adds to exactly one list. For example, member A with a photo and member
            // B without one give labels [B's initials] and images [A's URL].
            if (it.profileUrl.isBlank()) {
                labels.add(NameUtils.getInitials(it.nickname))
            } else {
                imageUrls.add(it.profileUrl)
            }
        }

        // Both lists can be empty, for example when the current user is the channel's only member.
        setLabelsAndImages(labels, imageUrls)
    }
}
