// Stand-in for Sendbird's Chat SDK (v4): one emoji reaction on a message and who added it.
package com.sendbird.android.message

import com.sendbird.android.shadow.com.google.gson.JsonArray
import com.sendbird.android.shadow.com.google.gson.JsonObject

class Reaction(val key: String, val userIds: List<String>, val updatedAt: Long) {
    internal fun toJson(): JsonObject = JsonObject().apply {
        addProperty("key", key)
        add("user_ids", JsonArray().also { array -> userIds.forEach { array.add(it) } })
        addProperty("updated_at", updatedAt)
    }

    override fun toString(): String = "Reaction(key='$key', userIds=$userIds, updatedAt=$updatedAt)"

    internal companion object {
        fun fromJson(obj: JsonObject): Reaction? {
            val key = obj.get("key")?.takeIf { it.isJsonPrimitive }?.asString ?: return null
            val ids = (obj.get("user_ids") as? JsonArray)?.mapNotNull { it.takeIf { e -> e.isJsonPrimitive }?.asString }
            val updatedAt = obj.get("updated_at")?.takeIf { it.isJsonPrimitive }?.asLong ?: 0L
            return Reaction(key, ids ?: emptyList(), updatedAt)
        }
    }
}
