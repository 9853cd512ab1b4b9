package sport.mojo.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

/**
 * Who gets the reminder. Values: 0 (all who haven't responded yet)
 */
 @JsonClass(generateAdapter = false)
enum class ReminderSendTo (val value: kotlin.Int) {

    /**
     * Moshi reads and writes this constant as the JSON string "0", not as its enum name.
     */
    @Json(name = "0")
    allUnresponded(0);

    /**
     * Override [toString()] to use the numeric value instead of the enum variable name.
     */
    override fun toString(): kotlin.String = value.toString()

    companion object {
        /**
         * Converts the enum to its string value
         */
        fun encode(data: kotlin.Any?): kotlin.String? {
            // Only a ReminderSendTo is encoded; any other input, including null, gives null.
            return if (data is ReminderSendTo) "$data" else null
        }

        /**
         * Converts the given value to a ReminderSendTo enum value, or null if none matches
         */
        fun decode(data: kotlin.Any?): ReminderSendTo? {
            if (data == null) return null
            val normalizedData = "$data".lowercase(Locale.ROOT)
            // Accepts the enum itself or anything whose string form matches, ignoring case, so
            // both 0 and "0" decode to allUnresponded.
            return values().firstOrNull { value ->
                data == value || normalizedData == "$value".lowercase(Locale.ROOT)
            }
        }
    }
}
