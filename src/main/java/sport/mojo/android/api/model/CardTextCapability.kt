/*
 * Lists the text edits a card may allow, each tied to an integer code used as its JSON name and as
 * its toString output, which encode and decode both go through.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class CardTextCapability(val value: Int) {

    @Json(name = "0")
    unknown(0),

    @Json(name = "1")
    canTranslate(1),

    @Json(name = "2")
    canRotate(2),

    @Json(name = "3")
    canScale(3),

    @Json(name = "4")
    canChangeColor(4);

    override fun toString(): String {
        return value.toString()
    }

    companion object {
        fun encode(value: kotlin.Any?): String? {
            return if (value is CardTextCapability) "$value" else null
        }

        /**
         * Both sides are lowercased, but the codes are digits, so decode(4) gives canChangeColor
         * and decode("canScale") gives null.
         */
        fun decode(value: kotlin.Any?): CardTextCapability? {
            return value?.let {
                entries.firstOrNull {
                    "$value".lowercase() == "$it".lowercase()
                }
            }
        }
    }
}
