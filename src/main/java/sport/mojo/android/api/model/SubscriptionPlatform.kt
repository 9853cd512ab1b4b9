/*
 * Lists subscription platforms, each tied to an integer code that Moshi reads and writes as the
 * code's text through the @Json names. toString returns that code, and encode and decode convert
 * between constants and it.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class SubscriptionPlatform(val value: Int) {
    @Json(name = "0")
    unknown(0),

    @Json(name = "1")
    ios(1),

    @Json(name = "2")
    android(2),

    @Json(name = "3")
    promotional(3),

    @Json(name = "4")
    stripe(4);

    override fun toString(): String = value.toString()

    companion object {
        fun encode(data: Any?): String? {
            return if (data is SubscriptionPlatform) data.toString() else null
        }

        fun decode(data: Any?): SubscriptionPlatform? =
            if (data == null) null
            else entries.firstOrNull {
                // Matches the constant itself or text equal to its code ignoring case, so "2" or
                // the Int 2 gives android, while "android" yields null.
                data == it || data.toString().lowercase() == it.toString().lowercase()
            }
    }
}
