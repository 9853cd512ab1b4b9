/*
 * Lists card text kinds whose JSON form is the numeric string in each @Json name, and toString
 * returns that number rather than the constant name.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class CardTextType(val value: Int) {
    @Json(name = "0") unknown(0),
    @Json(name = "1") profileName(1),
    @Json(name = "2") courseName(2);

    override fun toString(): String {
        return value.toString()
    }

    companion object {
        fun encode(data: Any?): String? {
            return if (data is CardTextType) data.toString() else null
        }

        fun decode(data: Any?): CardTextType? {
            // The input matches if its string form equals the constant's toString, ignoring case,
            // so 2 or "2" both give courseName. Input that matches nothing returns null.
            return if (data != null) values().find { data.toString().lowercase() == it.toString().lowercase() || data == it } else null
        }
    }
}
