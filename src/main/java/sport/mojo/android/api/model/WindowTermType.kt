/*
 * Lists window term units, each tied to an integer code that toString returns and that JSON names
 * use as text. The companion turns values into that text and back.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
public enum class WindowTermType(
    public val `value`: Int,
) {
    @Json(name = "0")
    unknown(0),
    @Json(name = "1")
    day(1),
    @Json(name = "2")
    week(2),
    @Json(name = "3")
    month(3),
    @Json(name = "4")
    year(4);

    override fun toString(): String = value.toString()

    public companion object {
        public fun encode(`data`: Any?): String? = if (data is WindowTermType) data.toString() else
            null

        public fun decode(`data`: Any?): WindowTermType? {
            if (data == null) return null
            val compare = data.toString().lowercase()
            for (type in values()) {
                // This matches either the same instance or the code's text, so decode(2),
                // decode("2") and decode(week) all give week, while "week" gives null.
                if (data === type || compare == type.toString().lowercase()) {
                    return type
                }
            }
            return null
        }
    }
}
