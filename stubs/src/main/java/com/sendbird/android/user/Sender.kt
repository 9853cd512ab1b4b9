// Stand-in for Sendbird's Chat SDK (v4): the sender of a message, as seen when it was sent.
package com.sendbird.android.user

import com.sendbird.android.channel.Role
import com.sendbird.android.shadow.com.google.gson.JsonObject

class Sender(userId: String, nickname: String, profileUrl: String, val role: Role) :
    User(userId, nickname, profileUrl) {

    override fun toJson(): JsonObject = super.toJson().apply { addProperty("role", role.name) }

    companion object {
        @JvmStatic
        fun toSender(user: User?, role: Role): Sender? =
            user?.let { Sender(it.userId, it.nickname, it.profileUrl, role) }

        internal fun fromJson(obj: JsonObject): Sender? {
            val userId = obj.get("user_id")?.takeIf { it.isJsonPrimitive }?.asString ?: return null
            return Sender(
                userId,
                obj.get("nickname")?.takeIf { it.isJsonPrimitive }?.asString ?: "",
                obj.get("profile_url")?.takeIf { it.isJsonPrimitive }?.asString ?: "",
                obj.get("role")?.takeIf { it.isJsonPrimitive }?.asString
                    ?.let { name -> Role.values().firstOrNull { it.name == name } } ?: Role.NONE,
            )
        }
    }
}
