/*
 * Maps integer codes to place capabilities. Moshi matches the @Json names "0", "1" and "2", and
 * toString returns the code as text, which encode and decode both rely on.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class PlaceCapability(val value: Int) {
    @Json(name = "0") unknown(0),
    @Json(name = "1") canEditDisplayTitle(1),
    @Json(name = "2") canDelete(2);

    override fun toString(): String {
        return value.toString()
    }

    companion object {
        /**
         * Encodes an instance to json.
         */
        fun encode(data: Any?): String? {
            // Input that is not a PlaceCapability yields null.
            return data?.let {
                (data as? PlaceCapability)?.toString()
            }
        }

        /**
         * Decodes json to an instance of PlaceCapability
         */
        fun decode(data: Any?): PlaceCapability? {
            // A constant matches either by identity or by lowercased text. For example, Int 2
            // gives "2", which equals canDelete.toString(), so the result is canDelete. Unmatched
            // or null input returns null.
            return data?.let { item ->
                val dataString = item.toString().lowercase()
                values().firstOrNull {
                    (data === it) || (dataString == it.toString().lowercase())
                }
            }
        }
    }
}
