/*
 * Lists what the client should do when something is denied; JSON carries each case as its numeric
 * code in string form, and encode and decode convert between the enum and that textual code for
 * untyped values.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Suppress("EnumNaming")
@JsonClass(generateAdapter = false)
public enum class DenyBehavior(public val value: Int) {
    @Json(name = "0")
    unknown(0),

    @Json(name = "1")
    showDialog(1),

    @Json(name = "2")
    showPaywall(2),
    ;

    override fun toString(): String = value.toString()

    public companion object {
        public fun encode(data: Any?): String? = (data as? DenyBehavior)?.toString()

        public fun decode(data: Any?): DenyBehavior? {
            if (data == null) return null
            // decode accepts an enum instance or anything whose string matches a code, so 2 or "2"
            // yields showPaywall; any other input gives null.
            val dataLower = data.toString().lowercase()
            for (field in DenyBehavior.values()) {
                if (data == field) {
                    return field
                }
                if (dataLower == field.toString().lowercase()) {
                    return field
                }
            }
            return null
        }
    }
}
