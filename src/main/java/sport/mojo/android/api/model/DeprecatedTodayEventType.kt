package sport.mojo.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The type of an event.
 * 
 * Values: unknown,lesson
 */

@JsonClass(generateAdapter = false)
enum class DeprecatedTodayEventType(val value: Int){
    /**
     * Wire names are the numeric codes, so lesson travels as "1".
     */
    @Json(name = "0") unknown(0),
    @Json(name = "1") lesson(1);

    /**
     * Override [toString()] to use the [value] instead of the enum variable name.
     */
    override fun toString(): String = value.toString()

    companion object {
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        fun encode(data: Any?): String? = if (data is DeprecatedTodayEventType) "$data" else null

        /**
         * Returns a valid [DeprecatedTodayEventType] for [data], null otherwise.
         */
        fun decode(data: Any?): DeprecatedTodayEventType? = data?.let {
            // Matches by identity or by toString, which is the numeric code: decode(1) and
            // decode("1") give lesson, while decode("lesson") gives null.
            val normalizedData = "$it".lowercase()
            values().firstOrNull { value ->
                it == value || normalizedData == "$value".lowercase()
            }
        }
    }
}
