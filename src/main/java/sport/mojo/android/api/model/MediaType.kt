/*
 * Lists media kinds by integer code, which Moshi and toString both render as the code's text; the
 * companion converts untyped values to and from that text.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class MediaType(val value: Int) {
    @Json(name = "0") unknown(0),
    @Json(name = "1") video(1),
    @Json(name = "2") audio(2),
    @Json(name = "3") text(3);

    override fun toString(): String = value.toString()

    companion object {
        fun encode(data: Any?): String? {
            return if (data is MediaType) data.toString() else null
        }

        // Accepts a MediaType or anything whose text is a code, so 2 or "2" gives audio; names
        // such as "audio", and null, give null.
        fun decode(data: Any?): MediaType? {
            if (data != null) {
                data.toString().lowercase().let { stringData ->
                    entries.forEach { enumValue ->
                        if (data == enumValue || stringData == enumValue.toString().lowercase()) {
                            return enumValue
                        }
                    }
                }
            }
            return null
        }
    }
}
