/*
 * Chat capability flags whose JSON form and string form are both the numeric code. encode gives
 * "1" for canRenamePrivateChannelName, and decode maps 2 or "2" back to
 * canRenamePublicChannelName.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ChatCapability(val value: Int) {
    @Json(name = "0")
    unknown(0),

    @Json(name = "1")
    canRenamePrivateChannelName(1),

    @Json(name = "2")
    canRenamePublicChannelName(2);

    override fun toString(): String {
        return value.toString()
    }

    companion object {
        fun encode(data: Any?): String? {
            return if (data is ChatCapability) {
                "$data"
            } else null
        }

        fun decode(data: Any?): ChatCapability? {
            data ?: return null
            val normalizedData = data.toString().lowercase()
            // Constant names never match, because toString returns the code, so decode("unknown")
            // returns null.
            return values().find { data == it || normalizedData == it.toString().lowercase() }
        }
    }
}
