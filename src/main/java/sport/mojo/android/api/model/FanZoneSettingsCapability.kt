/*
 * Lists fan zone settings capabilities, each tied to a numeric code that serves as its JSON name
 * and its toString result; the companion converts to and from that code text.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class FanZoneSettingsCapability(
    val value: Int
) {
    @Json(name = "0")
    unknown(0),

    @Json(name = "1")
    toggleScoring(1),

    @Json(name = "2")
    toggleOvertime(2),

    @Json(name = "3")
    changeInterval(3),

    @Json(name = "4")
    toggleChatNotifications(4);

    override fun toString(): String {
        return value.toString()
    }

    companion object {
        fun encode(data: Any?) = if (data is FanZoneSettingsCapability) {
            data.toString()
        } else {
            null
        }

        /**
         * Compares case-insensitively against toString, so 3 or "3" gives changeInterval, while
         * "unknown" gives null.
         */
        fun decode(data: Any?) = if (data != null) {
            val lowerData = data.toString().lowercase()
            values().find { it == data || it.toString().lowercase() == lowerData }
        } else {
            null
        }
    }
}
