/*
 * Lists the reasons a timeline may be limited as integer codes; encode gives a constant's code as
 * text, and decode accepts either the constant or that text.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class TimelineLimitReason(val value: Int) {
    @Json(name = "0")
    unknown (0),

    @Json(name = "1")
    requiresSubscription (1);

    override fun toString() = value.toString()

    companion object {
        fun encode(data: Any?): String? =if (data is TimelineLimitReason) "$data" else null
        // Null or non-matching input yields null.
        fun decode(data: Any?): TimelineLimitReason? = data?.let {
            val inputString = it.toString().lowercase()
            values().firstOrNull { it -> it == data || it.toString().lowercase() == inputString }
        }
    }
}
