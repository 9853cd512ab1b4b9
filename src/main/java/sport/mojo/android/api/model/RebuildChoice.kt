/*
 * Names the rebuild options by integer code 0 to 2, mapped by Moshi from JSON strings and
 * converted by the companion's encode and decode.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = false)
enum class RebuildChoice (val value: Int) {

    @Json(name = "0")
    none(0),

    @Json(name = "1")
    rebuildLesson(1),

    @Json(name = "2")
    keepActivities(2);

    /**
     * Codes are compared as strings, so decode("2") and decode(2) give keepActivities, and any
     * code outside 0 to 2 gives null.
     */
    override fun toString(): String = value.toString()

    companion object {
        fun encode(value: Any?): String? = if (value is RebuildChoice) "$value" else null

        // Matches either the instance itself or its string form (the numeric value), case-insensitively
        fun decode(value: Any?): RebuildChoice? = value?.let {
            values().firstOrNull { it === value || "$it".lowercase(Locale.ROOT) == "$value".lowercase(Locale.ROOT) }
        }
    }
}
