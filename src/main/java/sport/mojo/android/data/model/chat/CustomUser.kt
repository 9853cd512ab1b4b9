/*
 * Adapts a Sendbird User to the UIKit UserInfo interface by returning the user's id, nickname and
 * profile URL unchanged.
 */
package sport.mojo.android.data.model.chat

import com.sendbird.android.User
import com.sendbird.uikit.interfaces.UserInfo

class CustomUser(private val user: User) : UserInfo {
    override fun getUserId(): String {
        return user.userId
    }

    override fun getNickname(): String {
        return user.nickname
    }

    override fun getProfileUrl(): String {
        return user.profileUrl
    }
}
