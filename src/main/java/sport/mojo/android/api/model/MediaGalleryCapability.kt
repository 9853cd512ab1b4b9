/*
 * Lists the media capabilities with integer codes that appear in JSON as their string forms.
 * Encoding an instance gives its code text, and anything else gives null.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

/**
 * The mojo media capability: \"0\": Unknown, \"1\": ViewFullResMedia, \"2\": deprecated, \"3\": deprecated, \"4\": UploadMedia, \"5\": AddToTimeline, \"6\": Stream
 *
 * Values: unknown,viewFullResMedia,deprecatedDeleteMyMedia,deprecatedDeleteAllMedia,uploadMedia,addToTimeline,stream
 */

@JsonClass(generateAdapter = false)
enum class MediaGalleryCapability(val value: Int) {
    @Json(name = "0") unknown(0),
    @Json(name = "1") viewFullResMedia(1),
    @Json(name = "2") deprecatedDeleteMyMedia(2),
    @Json(name = "3") deprecatedDeleteAllMedia(3),
    @Json(name = "4") uploadMedia(4),
    @Json(name = "5") addToTimeline(5),
    @Json(name = "6") stream(6);

    override fun toString(): String = value.toString()

    companion object {
        fun encode(data: Any?) = if (data is MediaGalleryCapability) "$data" else null

        // Accepts a MediaGalleryCapability itself or any value whose string form equals a code, so
        // 6 or "6" yields stream; a name like "stream" matches nothing and returns null.
        fun decode(data: Any?): MediaGalleryCapability? {
            if (data != null) {
                val dataStr = "$data".toLowerCase(Locale.ROOT)
                values().find { data == it || dataStr == "$it".toLowerCase(Locale.ROOT) }?.let {
                    return it
                }
            }
            return null
        }
    }
}
