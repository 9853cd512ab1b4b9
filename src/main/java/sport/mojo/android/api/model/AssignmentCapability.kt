/*
 * Converts assignment capability codes between numeric wire strings and enum constants, for Moshi
 * and for callers of encode and decode.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class AssignmentCapability(val value: Int) {
    @Json(name = "0") unknown(0),
    @Json(name = "1")
    claim(1),
    @Json(name = "2")
    unclaim(2),
    @Json(name = "3")
    messageClaimer(3);

    override fun toString(): String = value.toString()

    companion object {
        fun encode(data: Any?): String? = (data as? AssignmentCapability)?.toString()
        fun decode(data: Any?): AssignmentCapability? {
            val stringData = data?.toString()?.lowercase() ?: return null
            // Lowercasing does not change these digit codes; decode("3") gives messageClaimer and
            // decode("claim") gives null.
            return values().firstOrNull { data === it || stringData == it.toString().lowercase() }
        }
    }
}
