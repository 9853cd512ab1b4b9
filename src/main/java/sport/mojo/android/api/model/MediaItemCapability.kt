/*
 * Actions a media item may allow, each with an integer code that is also its JSON name and its
 * toString, so encode and decode convert between entries and numeric strings.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = false)
enum class MediaItemCapability(val value: Int) {

    @Json(name = "0")
    unknown(0),

    @Json(name = "1")
    download(1),

    @Json(name = "2")
    delete(2),

    @Json(name = "3")
    addToTimeline(3),

    @Json(name = "4")
    editDetails(4),

    @Json(name = "5")
    tagMedia(5),

    @Json(name = "6")
    play(6),

    @Json(name = "7")
    clip(7);

    override fun toString(): String = value.toString()

    companion object {
        // Anything that is not an entry, null included, encodes to null; play encodes to "6".
        fun encode(data: Any?): String? = if (data is MediaItemCapability) "$data" else null

        // Matches either the entry itself or its numeric string form (toString), case-insensitively
        fun decode(data: Any?): MediaItemCapability? = data?.let {
            val entries = values()
            val name = data.toString().lowercase(Locale.ROOT)
            // An entry matches itself, and 7 or "7" both give clip; a name such as "clip" matches
            // no code and yields null.
            entries.find { it == data || it.toString().lowercase(Locale.ROOT) == name }
        }
    }
}
