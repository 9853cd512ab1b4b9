/*
 * Gives each link kind an integer code, used as its JSON name and its toString output; encode and
 * decode convert between constants and code strings.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter =  false)
enum class LinkType(val value: Int) {
    @Json(name = "0") unknown(0),
    @Json(name = "1") deepLink(1),
    @Json(name = "2") webUrl(2),
    ;

    override fun toString(): String = value.toString()

    companion object {
        fun encode(data: Any?): String? = when (data) {
            is LinkType -> data.toString()
            else -> null
        }

        fun decode(data: Any?) = data?.let {
            val lowerData = data.toString().lowercase()

            // Example: decode(2) and decode("2") both give webUrl, while decode("webUrl") gives
            // null, because matching uses the code.
            values().firstOrNull { obj ->
                (data == obj) || lowerData == obj.toString().lowercase()
            }
        }
    }
}
