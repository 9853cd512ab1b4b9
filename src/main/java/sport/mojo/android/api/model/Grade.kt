/*
 * Maps the wire values 0 to 5 onto grade bands. The Json names make Moshi read and write these as
 * digit strings, and toString returns the same digit.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class Grade(val value: Int) {
    @Json(name = "0") fiveYear(0),
    @Json(name = "1") sixToSeven(1),
    @Json(name = "2") eightToNine(2),
    @Json(name = "3") tenToEleven(3),
    @Json(name = "4") twelveToThirteen(4),
    @Json(name = "5") fourteenPlus(5);

    override fun toString(): String {
        return value.toString()
    }

    companion object {
        /**
         * Any input that is not a Grade, including null, encodes to null.
         */
        fun encode(data: Any?): String? {
            return if (data is sport.mojo.android.api.model.Grade) data.toString() else null
        }

        /**
         * Matches either the constant itself or its digit text, so 3 or "3" gives tenToEleven,
         * while a constant name such as "fiveYear" gives null.
         */
        fun decode(data: Any?): sport.mojo.android.api.model.Grade? {
            data ?: return null
            val input = data.toString().lowercase()
            return sport.mojo.android.api.model.Grade.values().firstOrNull { value -> data == value || input == value.toString().lowercase() }
        }
    }
}
