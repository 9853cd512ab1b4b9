// Stand-in for Sendbird's Chat SDK (v4): a member of a group channel.
package com.sendbird.android.user

import com.sendbird.android.channel.Role

class Member(user: User, val role: Role) : User(user.userId, user.nickname, user.profileUrl) {
    override fun toString(): String = "Member(userId='$userId', nickname='$nickname', role=$role)"
}
