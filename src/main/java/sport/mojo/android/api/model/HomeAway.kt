/*
 * Defines the home, away or unknown side as a numbered enum. Each entry's number text is its JSON
 * name and the string that encode writes and decode matches against.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = false)
enum class HomeAway(val value: Int) {
    @Json(name = "0") unknown(0),
    @Json(name = "1") home(1),
    @Json(name = "2") away(2);

    override fun toString(): String = value.toString()

    companion object {
        fun encode(data: Any?): String? = (data as? HomeAway)?.toString()

        // Matches the entry itself or its value text, ignoring case
        fun decode(data: Any?): HomeAway? = data?.let {
            // For example, decode(2) or decode("2") gives away, because toString yields the number
            // text; decode("home") matches nothing and gives null.
            val dataString = it.toString().lowercase(Locale.ROOT)
            values().firstOrNull { entry ->
                entry == data ||
                        entry.toString().lowercase(Locale.ROOT) == dataString
            }
        }
    }
}
