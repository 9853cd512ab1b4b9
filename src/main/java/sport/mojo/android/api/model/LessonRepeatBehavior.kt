/*
 * Maps lesson repeat behaviors to integer codes, which Moshi writes as the strings "0" and "256".
 * Helpers turn a value into that code string and back.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.Json
import java.util.Locale

enum class LessonRepeatBehavior(val value: Int) {
    @Json(name = "0")
    none(0),

    @Json(name = "256")
    day(256);

    /**
     * Override toString()
     */
    override fun toString(): String {
        // Returns the code rather than the constant name, so day prints as 256.
        return value.toString()
    }

    companion object {
        /**
         * Encode value to string
         */
        fun encode(data: Any?): String? {
            return if (data is LessonRepeatBehavior) {
                data.toString()
            } else {
                null
            }
        }

        /**
         * Decode a value from the enum itself or its string form, ignoring case
         */
        fun decode(data: Any?): LessonRepeatBehavior? {
            if (null != data) {
                // Matching goes through toString, so decode accepts the code text. The string
                // "256" or the Int 256 returns day, while the text "day" returns null.
                val encodedData = data.toString().lowercase(Locale.ROOT)
                for (enumValue in values()) {
                    if (
                        data === enumValue ||
                        encodedData == enumValue.toString().lowercase(Locale.ROOT)
                    ) {
                        return enumValue
                    }
                }
            }
            return null
        }
    }
}
