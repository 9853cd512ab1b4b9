/*
 * Converts access setting codes between numeric wire strings and enum constants, through the @Json
 * names for Moshi and through encode and decode for other callers.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ApiAccessSetting(val value: Int) {
    @Json(name = "0") unknown(0),
    @Json(name = "100") accessCode(100),
    @Json(name = "200") privateLink(200),
    @Json(name = "300") publicLink(300);

    override fun toString(): String = value.toString()

    companion object {
        fun encode(data: Any?): String? = (data as? ApiAccessSetting)?.toString()
        fun decode(data: Any?): ApiAccessSetting? {
            val stringData = data?.toString()?.lowercase() ?: return null
            // Matches on the numeric code, so decode(300) or decode("300") gives publicLink, while
            // a name like "publicLink" or an unmatched code gives null, not unknown.
            return values().firstOrNull { data === it || stringData == it.toString().lowercase() }
        }
    }
}
