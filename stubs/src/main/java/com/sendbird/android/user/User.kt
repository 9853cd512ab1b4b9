// Stand-in for Sendbird's Chat SDK (v4): a chat user.
package com.sendbird.android.user

import com.sendbird.android.shadow.com.google.gson.JsonObject

open class User(
    val userId: String,
    val nickname: String,
    val profileUrl: String,
) {
    internal open fun toJson(): JsonObject = JsonObject().apply {
        addProperty("user_id", userId)
        addProperty("nickname", nickname)
        addProperty("profile_url", profileUrl)
    }

    override fun toString(): String = "User(userId='$userId', nickname='$nickname', profileUrl='$profileUrl')"
}
