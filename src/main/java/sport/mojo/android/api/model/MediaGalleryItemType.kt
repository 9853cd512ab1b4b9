/*
 * Gallery item kinds, each with an integer code that serves as its JSON name and its toString,
 * which encode and decode rely on.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = false)
enum class MediaGalleryItemType(val value: Int) {

    @Json(name = "0")
    unknown(0),

    @Json(name = "1")
    fanZoneMediaItem(1),

    @Json(name = "2")
    inProgressLiveStream(2);

    /**
     * Yields the code, so fanZoneMediaItem prints as "1" in templates and in encode.
     */
    override fun toString(): String = value.toString()

    companion object {
        fun encode(data: Any?): String? = if (data is MediaGalleryItemType) "$data" else null

        // Matches either the entry itself or its numeric string form (toString), case-insensitively
        fun decode(data: Any?): MediaGalleryItemType? = data?.let {
            val entries = values()
            // An input of 2 or "2" becomes "2" and matches inProgressLiveStream; names like
            // "unknown" match nothing and give null.
            val name = data.toString().lowercase(Locale.ROOT)
            entries.find { it == data || it.toString().lowercase(Locale.ROOT) == name }
        }
    }
}
