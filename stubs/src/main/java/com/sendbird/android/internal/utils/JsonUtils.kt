// Stand-in for Sendbird's Chat SDK (v4): internal JSON and id helpers.
package com.sendbird.android.internal.utils

import com.sendbird.android.shadow.com.google.gson.JsonArray
import com.sendbird.android.shadow.com.google.gson.JsonElement
import com.sendbird.android.shadow.com.google.gson.JsonObject
import java.util.UUID

fun Iterable<JsonElement>.toJsonArray(): JsonArray = JsonArray().also { array -> forEach { array.add(it) } }

fun JsonObject.addIfNonNull(key: String, value: JsonElement?): JsonObject {
    if (value != null) add(key, value)
    return this
}

/** A request id unique to this process, used to match a pending message with its sent copy. */
fun generateRequestId(): String = UUID.randomUUID().toString()

object HashUtils {
    @JvmStatic
    fun generateHashCode(vararg values: Any?): Int = values.contentHashCode()
}
