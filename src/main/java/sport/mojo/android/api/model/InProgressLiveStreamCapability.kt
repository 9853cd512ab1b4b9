/*
 * Lists what can be done with a live stream still in progress. Each entry is tied to a number
 * whose text is its JSON name and the string that encode and decode work with.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = false)
enum class InProgressLiveStreamCapability(val value: Int) {
    @Json(name = "0") unknown(0),
    @Json(name = "1") canClip(1),
    @Json(name = "2") canEnd(2);

    override fun toString(): String = value.toString()

    companion object {
        // Any argument that is not an entry, including null, gives null.
        fun encode(data: Any?): String? = (data as? InProgressLiveStreamCapability)?.toString()

        // Matches the entry itself or its value text, ignoring case
        fun decode(data: Any?): InProgressLiveStreamCapability? = data?.let {
            // A match on "1" or 1 gives canClip.
            val dataString = it.toString().lowercase(Locale.ROOT)
            values().firstOrNull { entry ->
                entry == data ||
                        entry.toString().lowercase(Locale.ROOT) == dataString
            }
        }
    }
}
