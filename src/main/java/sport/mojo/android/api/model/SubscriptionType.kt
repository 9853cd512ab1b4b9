/*
 * Lists subscription kinds, each tied to an integer code that Moshi reads and writes as the code's
 * text through the @Json names. toString returns that code, and encode and decode convert between
 * constants and it.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class SubscriptionType(val value: Int) {
    @Json(name = "0")
    unknown(0),

    @Json(name = "1")
    free(1),

    @Json(name = "2")
    userPremium(2),

    @Json(name = "3")
    clubPremium(3),

    @Json(name = "4")
    trial(4);

    override fun toString(): String = value.toString()

    companion object {
        fun encode(data: Any?): String? {
            return if (data is SubscriptionType) data.toString() else null
        }

        fun decode(data: Any?): SubscriptionType? =
            if (data == null) null
            else entries.firstOrNull {
                // Comparison uses the code, not the constant name: "3" or 3 gives clubPremium, but
                // "clubPremium" yields null.
                data == it || data.toString().lowercase() == it.toString().lowercase()
            }
    }
}
