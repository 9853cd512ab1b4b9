/*
 * Lists capabilities for external shared profile settings, each sent in JSON as the numeric string
 * in its @Json name. toString returns that number, encode turns a constant into it, and decode
 * reverses it; both give null for other input.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = false)
enum class ExternalSharedProfileSettingsCapability(val value: Int) {
    @Json(name="0") unknown(0),
    @Json(name="1") canUpdateExternalProfilePrivacySettings(1);

    override fun toString(): String {
        return value.toString()
    }

    companion object {
        fun encode(data: Any?): String? {
            return if (data is ExternalSharedProfileSettingsCapability) data.toString() else null
        }

        /**
         * decode(1) and decode("1") both give canUpdateExternalProfilePrivacySettings, but
         * "unknown" gives null because matching uses the code "0".
         */
        fun decode(data: Any?): ExternalSharedProfileSettingsCapability? {
            return if (data != null) {
                val stringData = data.toString().toLowerCase(Locale.ROOT)
                values().firstOrNull {
                    data == it || stringData == it.toString().toLowerCase(Locale.ROOT)
                }
            } else null
        }
    }
}
