/*
 * Lists upload link kinds, each tied to an integer code that Moshi, toString, encode and decode
 * all use as its string form.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class UploadLinkType(val value: Int) {
    @Json(name = "0") unknown(0),
    @Json(name = "1") s3SinglePart(1),
    @Json(name = "2") s3MultiPart(2);
    override fun toString(): String {
        return value.toString()
    }
    companion object {
        /**
         * Returns the code string, for example "2" for s3MultiPart, or null for anything that is
         * not an UploadLinkType.
         */
        fun encode(data: Any?): String? {
            if (data is UploadLinkType) {
                return data.toString()
            }
            return null
        }

        // Matches either the same instance or a case-insensitive string form
        fun decode(data: Any?): UploadLinkType? {
            if (data != null) {
                // Since toString gives the numeric code, the string "1" or the Int 1 both match
                // s3SinglePart, while the name "s3SinglePart" matches nothing.
                val stringValue = data.toString().lowercase()
                for (value in UploadLinkType.values()) {
                    val valueString = value.toString().lowercase()
                    if (data === value || stringValue == valueString) {
                        return value
                    }
                }
            }
            return null
        }
    }

}
