/*
 * Names the actions a fan zone can allow, each tied to a numeric code that serves as its JSON
 * string and its toString output. encode and decode map between constants and codes, and yield
 * null on null or unmatched input.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = false)
enum class FanZoneCapability(val value: Int) {
    @Json(name="0") unknown(0),
    @Json(name="1") toggleEndGame(1),
    @Json(name="2") updateScore(2),
    @Json(name="3") updateSettings(3),
    @Json(name="4") uploadMedia(4),
    @Json(name="5") createLiveStream(5),
    @Json(name="6") showShareProfileButton(6);

    override fun toString(): String {
        return value.toString()
    }

    companion object {
        fun encode(data: Any?): String? {
            return if (data is FanZoneCapability) data.toString() else null
        }

        /**
         * Lowercasing leaves digits unchanged, so this is an exact code match: "4" gives
         * uploadMedia, while "7" or a name like "updateScore" gives null.
         */
        fun decode(data: Any?): FanZoneCapability? {
            return if (data != null) {
                val stringData = data.toString().toLowerCase(Locale.ROOT)
                values().firstOrNull {
                    data == it || stringData == it.toString().toLowerCase(Locale.ROOT)
                }
            } else null
        }
    }
}
