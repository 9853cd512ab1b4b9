/*
 * Lists the rarity levels, each tied to an integer code in steps of 100 from 100 to 800, with 0
 * for unknown. Moshi maps the JSON code strings to constants, and the companion encodes and
 * decodes the same codes.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = false)
enum class Rarity (val value: Int) {

    @Json(name = "0")
    unknown(0),

    @Json(name = "100")
    common(100),

    @Json(name = "200")
    rare(200),

    @Json(name = "300")
    epic(300),

    @Json(name = "400")
    legendary(400),

    @Json(name = "500")
    ultimateTier5(500),

    @Json(name = "600")
    ultimateTier4(600),

    @Json(name = "700")
    ultimateTier3(700),

    @Json(name = "800")
    ultimateTier2(800);

    /**
     * The code, not the constant name, is the string form, so decode(300) and decode("300") both
     * give epic, while decode("epic") matches nothing and returns null.
     */
    override fun toString(): String = value.toString()

    companion object {
        fun encode(value: Any?): String? = if (value is Rarity) "$value" else null

        // Matches either the instance itself or its string form (the numeric value), case-insensitively
        fun decode(value: Any?): Rarity? = value?.let {
            values().firstOrNull { it === value || "$it".lowercase(Locale.ROOT) == "$value".lowercase(Locale.ROOT) }
        }
    }
}
