/*
 * Converts role codes between numeric wire strings and enum constants, so Moshi's @Json names and
 * toString use the same codes.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ApiRole(val value: Int) {
    @Json(name = "0") unknown(0),
    @Json(name = "200") readOnly(200),
    @Json(name = "300") admin(300),
    @Json(name = "400") owner(400);

    override fun toString(): String = value.toString()

    companion object {
        fun encode(data: Any?): String? = (data as? ApiRole)?.toString()
        fun decode(data: Any?): ApiRole? {
            // A null input returns null before the search; decode("400") finds owner.
            val stringData = data?.toString()?.lowercase() ?: return null
            return values().firstOrNull { data === it || stringData == it.toString().lowercase() }
        }
    }
}
