/*
 * Converts interval type codes between numeric wire strings and enum constants; encode returns
 * null for anything that is not an ApiIntervalType.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ApiIntervalType(val value: Int) {
    @Json(name = "0") unknown(0),
    @Json(name = "1") interval(1),
    @Json(name = "2") half(2),
    @Json(name = "3") quarter(3);

    override fun toString(): String = value.toString()

    companion object {
        fun encode(data: Any?): String? = (data as? ApiIntervalType)?.toString()
        fun decode(data: Any?): ApiIntervalType? {
            val stringData = data?.toString()?.lowercase() ?: return null
            // Compares with each constant's numeric toString, so decode(2) gives half and
            // decode("half") gives null.
            return values().firstOrNull { data === it || stringData == it.toString().lowercase() }
        }
    }
}
