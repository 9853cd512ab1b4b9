/*
 * Maps task capabilities to integer codes, which are written to JSON as the @Json names "0" and
 * "1" and returned by toString, which encode and decode use for conversion.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = false)
enum class DeprecatedTaskCapability(val value: Int) {
    @Json(name = "0")
    unknown(0),

    @Json(name = "1")
    canDismiss(1);

    override fun toString(): String = value.toString()

    companion object {
        fun encode(data: Any?): String? {
            return if (data is DeprecatedTaskCapability) {
                data.toString()
            } else {
                null
            }
        }

        fun decode(data: Any?): DeprecatedTaskCapability? {
            if (data != null) {
                // Lowercasing has no effect on digit strings, so only input whose toString is "0"
                // or "1" matches, and "canDismiss" returns null.
                val strValue = data.toString().lowercase(Locale.ROOT)

                for (value in values()) {
                    if (data == value || strValue == value.toString().lowercase(Locale.ROOT)) {
                        return value
                    }
                }
            }

            return null
        }
    }
}
