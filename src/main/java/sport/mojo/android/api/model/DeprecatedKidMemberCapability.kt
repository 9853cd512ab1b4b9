/*
 * Maps numeric kid-member capability codes in JSON to enum entries, with helpers that turn an
 * entry into its code string and back.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class DeprecatedKidMemberCapability(val value: Int) {

    @Json(name = "0")
    unknown(0),

    @Json(name = "1")
    removeMyKid(1),

    @Json(name = "2")
    removeKid(2),

    @Json(name = "3")
    claimKid(3),

    @Json(name = "4")
    unclaimKid(4);

    /**
     * Returns the code, not the entry name, so encode(claimKid) returns "3".
     */
    override fun toString(): String = value.toString()

    companion object {
        fun encode(data: Any?): String? = if (data is DeprecatedKidMemberCapability) "$data" else null

        // Matches the same entry or, case-insensitively, its string form
        fun decode(data: Any?): DeprecatedKidMemberCapability? = data?.let {
            val normalizedValue = "$it".lowercase()
            // For input 3 or "3" the string is "3", which matches claimKid; a name such as
            // "claimKid" matches nothing and yields null.
            values().firstOrNull { data == it || normalizedValue == "$it".lowercase() }
        }
    }
}
