/*
 * Maps each role to an integer code that serves as both its JSON name and its string form, so
 * encode(admin) gives "2", encode of anything else gives null, and decode reverses it.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = false)
enum class DeprecatedRole(val value: Int) {
    @Json(name = "0")
    unknown(0),

    @Json(name = "1")
    owner(1),

    @Json(name = "2")
    admin(2),

    @Json(name = "3")
    readOnly(3);

    override fun toString(): String = value.toString()

    companion object {
        fun encode(data: Any?): String? {
            return if (data is DeprecatedRole) {
                data.toString()
            } else {
                null
            }
        }

        fun decode(data: Any?): DeprecatedRole? {
            if (data != null) {
                // Matching is against the code, not the name: 3 or "3" returns readOnly, while
                // "readOnly" returns null because toString yields the digit.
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
