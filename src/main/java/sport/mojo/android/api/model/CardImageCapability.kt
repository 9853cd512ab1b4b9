/*
 * Image capability flags whose JSON form, toString result and encode output are all the numeric
 * value written as a string.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class CardImageCapability(val value: Int) {
    @Json(name = "0") unknown(0),
    @Json(name = "1") canTranslate(1),
    @Json(name = "2") canRotate(2),
    @Json(name = "3") canScale(3);

    override fun toString(): String {
        return value.toString()
    }

    companion object {
        fun encode(data: Any?): String? {
            if (data is CardImageCapability) {
                return data.toString()
            }
            return null
        }
        /**
         * Matching compares that numeric text case-insensitively, so decode(2) or decode("2")
         * gives canRotate. decode("canRotate") matches nothing and returns null, and null input
         * also returns null.
         */
        fun decode(data: Any?): CardImageCapability? {
            when (data) {
                null -> return null
            }
            val needle = data.toString().lowercase()
            return values().find {
                value ->
                            data === value || needle ==
                        value.toString().lowercase()
            }
        }
    }
}
