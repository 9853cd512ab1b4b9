/*
 * Lists gender categories by integer code 0 to 3, with companion helpers converting entries to and
 * from code strings.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class Gender(val value: Int) {
    @Json(name = "0") male(0),
    @Json(name = "1") female(1),
    @Json(name = "2") coed(2),
    @Json(name = "3") other(3);

    /**
     * Returns the code, so encode and decode work with digits rather than entry names.
     */
    override fun toString(): String = value.toString()

    companion object {
        // Only Gender values encode, so coed gives "2" and any other input, including null, gives
        // null.
        fun encode(data: Any?): String? {
            return if (data is Gender) {
                data.toString()
            } else null
        }

        fun decode(data: Any?): Gender? {
            if (data == null) return null

            val normalizedString = data.toString().lowercase()
            return Gender.entries.firstOrNull {
                it == data || it.toString().lowercase() == normalizedString
            }
        }
    }
}
