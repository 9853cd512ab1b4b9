/*
 * Enum of shared profile settings capabilities, carried as the numeric strings "0" to "3" through
 * the @Json names, with helpers to convert to and from that string form.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class SharedProfileSettingsCapability(val value: Int) {
    @Json(name = "0") unknown(0),
    @Json(name = "1") canUpdateSharedProfileSettings(1),
    @Json(name = "2") canEnableSharedProfile(2),
    @Json(name = "3") canDisableSharedProfile(3);

    override fun toString(): String = value.toString()

    companion object {
        // Returns the numeric string for a constant and null for anything else.
        fun encode(data: Any?): String? {
            if (data is SharedProfileSettingsCapability) return data.toString()
            return null
        }

        // Matches the same constant or any value whose string form equals the number, so decode(2)
        // and decode("2") both give canEnableSharedProfile; null or no match gives null.
        fun decode(data: Any?): SharedProfileSettingsCapability? {
            if (data != null) {
                val strData = data.toString().lowercase()
                for (value in SharedProfileSettingsCapability.values()) {
                    if (data === value || strData == value.toString().lowercase()) {
                        return value
                    }
                }
            }
            return null
        }
    }
}
