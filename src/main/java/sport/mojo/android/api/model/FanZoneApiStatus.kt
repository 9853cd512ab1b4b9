/*
 * Gives a fan zone's status as one of four numeric codes, used as strings in JSON and in toString.
 * encode and decode convert between a constant and its code, returning null for any other input.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = false)
enum class FanZoneApiStatus(val value: Int) {
    @Json(name="0") unknown(0),
    @Json(name="100") notStarted(100),
    @Json(name="200") live(200),
    @Json(name="300") ended(300);

    override fun toString(): String {
        return value.toString()
    }

    companion object {
        fun encode(data: Any?): String? {
            return if (data is FanZoneApiStatus) data.toString() else null
        }

        /**
         * decode(200) or decode("200") gives live, while an unlisted code such as "150" gives null
         * rather than unknown.
         */
        fun decode(data: Any?): FanZoneApiStatus? {
            return if (data != null) {
                val stringData = data.toString().toLowerCase(Locale.ROOT)
                values().firstOrNull {
                    data == it || stringData == it.toString().toLowerCase(Locale.ROOT)
                }
            } else null
        }
    }
}
