/*
 * Enumerates card image slots, each tied to an integer code that serves as its JSON name and as
 * its toString text, so encode and decode both work on that code.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class CardImageType(val value: Int) {

    @Json(name = "0")
    unknown(0),

    @Json(name = "1")
    background(1),

    @Json(name = "2")
    film(2),

    @Json(name = "3")
    sticker(3),

    @Json(name = "4")
    cardBack(4),

    @Json(name = "999")
    profileImage(999);

    override fun toString(): String {
        return value.toString()
    }

    companion object {
        fun encode(value: kotlin.Any?): String? {
            return if (value is CardImageType) "$value" else null
        }

        /**
         * Matching compares against toString, so decode(999) or decode("999") gives profileImage,
         * while decode("profileImage") finds nothing and returns null.
         */
        fun decode(value: kotlin.Any?): CardImageType? {
            return value?.let {
                entries.firstOrNull {
                    "$value".lowercase() == "$it".lowercase()
                }
            }
        }
    }
}
