/*
 * Maps numeric item kinds to enum constants. Moshi uses the @Json names, while encode and decode
 * convert through the numeric string that toString returns.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
The kind of an item, serialized as its numeric value.
 */
@JsonClass(generateAdapter = false)
enum class ItemType @JvmOverloads constructor(val value: Int) {
    @Json(name = "0")
    unknown(0), @Json(name = "1")
    post(1), @Json(name = "2")
    action(2);

    override fun toString(): String {
        return value.toString()
    }

    companion object {
        @JvmOverloads
        fun encode(`data`: Any?): String? {
            return if (data is ItemType) data.toString() else null
        }
        @JvmOverloads
        fun decode(`data`: Any?): ItemType? {
            if (data == null) {
                return null
            }
            // decode(2) and decode("2") both give action, because they match the string "2". The
            // name "post" gives null, since only numeric strings are compared.
            var stringRepresentation = data.toString()
            stringRepresentation = stringRepresentation.lowercase()

            for (enumValue in values()) {
                if (data == enumValue || stringRepresentation == enumValue.toString().lowercase()) {
                    return enumValue
                }
            }
            return null
        }
    }
}
