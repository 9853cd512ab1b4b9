/*
 * Lists event kinds with numeric codes that are used in JSON and returned by toString; encode
 * gives that code as text for an EventType and null for anything else.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = false)
enum class EventType(val value: Int) {
    @Json(name = "0")
    unknown(0),
    @Json(name = "1")
    lesson(1),
    @Json(name = "2")
    competition(2),
    @Json(name = "3")
    customEvent(3);

    companion object {

        fun encode(data: Any?): String? =
            when (data) {
                is EventType -> data.toString()
                else -> null
            }


        /**
         * Compares text forms, so the Int 2 or "2" yields competition, while null or unmatched
         * input yields null.
         */
        fun decode(data: Any?): EventType? =
            if (data != null) values().firstOrNull {
                data == it || data.toString().lowercase(Locale.ROOT) == it.toString()
                    .lowercase(Locale.ROOT)
            } else null
    }

    override fun toString(): String {
        return value.toString()
    }

}
