/*
 * Gives each limit reason an integer code, used both as its JSON name and as its string form.
 * encode turns a LimitReason into that code string and returns null for anything else. decode
 * finds the constant whose code matches the input's text.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter =  false)
enum class LimitReason(val value: Int) {
    @Json(name = "0") unknown(0),
    @Json(name = "1") maxAllowedOnCard(1),
    @Json(name = "2") requiresSubscription(2),
    ;

    override fun toString(): String = value.toString()

    companion object {
        fun encode(data: Any?): String? = when (data) {
            is LimitReason -> data.toString()
            else -> null
        }

        fun decode(data: Any?) = data?.let {
            val lowerData = data.toString().lowercase()

            values().firstOrNull { obj ->
                (data == obj) || lowerData == obj.toString().lowercase()
            }
        }
    }
}
