/*
 * Lists the clip time types, whose JSON form is the numeric code.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ClipTimeType(val value: Int) {

    @Json(name = "0")
    unknown(0),

    @Json(name = "1")
    absolute(1),

    @Json(name = "2")
    relative(2);

    override fun toString(): String = value.toString()

    companion object {
        // encode(ClipTimeType.relative) gives "2", since toString returns the code.
        fun encode(data: Any?): String? = if (data is ClipTimeType) "$data" else null

        fun decode(data: Any?): ClipTimeType? = data?.let {
            val normalizedData = "$data".lowercase()
            // Matches the constant itself or its code string, so decode(2) and decode("2") give
            // relative, and a name such as "relative" gives null.
            enumValues<ClipTimeType>().firstOrNull { it == data || normalizedData == "$it".lowercase() }
        }
    }
}
