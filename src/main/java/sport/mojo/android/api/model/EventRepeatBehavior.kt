/*
 * Maps event repeat settings to numeric codes, which toString returns.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = false)
enum class EventRepeatBehavior(val value: Int) {
    @Json(name = "0")
    none(0),
    @Json(name = "256")
    day(256);

    companion object {

        fun encode(data: Any?): String? =
            when (data) {
                is EventRepeatBehavior -> data.toString()
                else -> null
            }


        /**
         * Matches an enum instance or any value whose text equals a code, so "256" or the Int 256
         * gives day, while the name "day" gives null because toString is numeric.
         */
        fun decode(data: Any?): EventRepeatBehavior? =
            if (data != null) values().firstOrNull {
                data == it || data.toString().lowercase(Locale.ROOT) == it.toString()
                    .lowercase(Locale.ROOT)
            } else null
    }

    override fun toString(): String {
        return value.toString()
    }

}
