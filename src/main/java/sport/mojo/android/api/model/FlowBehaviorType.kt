/*
 * Enumerates flow behavior kinds by integer code, with companion helpers that turn entries into
 * code strings and map loose input back to entries.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class FlowBehaviorType(val value: Int) {
    @Json(name = "0") unknown(0),
    @Json(name = "1") shareSheet(1),
    @Json(name = "2") createLink(2),
    @Json(name = "3") paywallShareSheet(3),
    @Json(name = "4") paywallCreateLink(4);

    override fun toString(): String = value.toString()

    companion object {
        fun encode(data: Any?): String? {
            return if (data is FlowBehaviorType) {
                data.toString()
            } else null
        }

        fun decode(data: Any?): FlowBehaviorType? {
            if (data == null) return null

            val normalizedString = data.toString().lowercase()
            return FlowBehaviorType.entries.firstOrNull {
                // Matches the entry itself or its code string: decode(2) and decode("2") both give
                // createLink, while decode("createLink") gives null.
                it == data || it.toString().lowercase() == normalizedString
            }
        }
    }
}
