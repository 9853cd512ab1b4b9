/*
 * User capabilities in chat, stored in JSON as the numeric strings "0" to "3". toString returns
 * the same code, which encode hands out and decode compares against.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ChatUserCapability(val value: Int) {
    @Json(name = "0")
    unknown(0),

    @Json(name = "1")
    canAddToNewChat(1),

    @Json(name = "2")
    canAddToOrgGroupChat(2),

    @Json(name = "3")
    canAddToGroupChat(3);

    override fun toString(): String {
        return value.toString()
    }

    companion object {
        fun encode(data: Any?): String? {
            return if (data is ChatUserCapability) {
                data.toString()
            } else null
        }

        fun decode(data: Any?): ChatUserCapability? {
            data ?: return null
            val normalizedData = data.toString().lowercase()
            // Matches either the constant itself or its code as text; for example, decode(3) and
            // decode("3") both give canAddToGroupChat, and unmatched input returns null.
            return values().find { data == it || normalizedData == it.toString().lowercase() }
        }
    }
}
