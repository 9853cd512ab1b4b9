/*
 * Rates fun on a coded scale of 0, 100, 200 and 300, with companion helpers converting entries to
 * and from code strings.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class FunScore(val value: Int) {
    @Json(name = "0") unknown(0),
    @Json(name = "100") notFun(100),
    @Json(name = "200") okay(200),
    @Json(name = "300") reallyFun(300);

    /**
     * Both encode and decode rely on toString returning the numeric code.
     */
    override fun toString(): String = value.toString()

    companion object {
        fun encode(data: Any?): String? {
            return if (data is FunScore) {
                data.toString()
            } else null
        }

        fun decode(data: Any?): FunScore? {
            if (data == null) return null

            val normalizedString = data.toString().lowercase()
            return FunScore.entries.firstOrNull {
                // Codes must match exactly: decode(200) or decode("200") gives okay, while
                // decode(150) or decode("okay") gives null.
                it == data || it.toString().lowercase() == normalizedString
            }
        }
    }
}
