/*
 * Maps tag actions to numeric codes, and both JSON and toString use the code as a string. encode
 * returns that string for a TagAction and null for any other input.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class TagAction(val value: Int) {
    @Json(name = "0") unknown(0),
    @Json(name = "1") add(1),
    @Json(name = "2") delete(2);

    override fun toString(): String {
        return value.toString()
    }

    companion object {
        fun encode(data: Any?) =
            if (data is TagAction) {
                data.toString()
            } else {
                null
            }

        fun decode(data: Any?): TagAction? {
            data ?: return null
            val dataAsString = data.toString().lowercase()

            @Suppress("RemoveRedundantQualifierName")
            return TagAction.values().find { data == it || it.toString().lowercase() == dataAsString }
        }
    }
}
