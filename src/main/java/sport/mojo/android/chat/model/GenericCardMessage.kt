/*
 * Holds a chat card model that Moshi can read and write and that can be passed as a Parcelable. It
 * has a required content object, which carries a required display title, an optional body and
 * image URL, and an optional call-to-action. The call-to-action needs text, while its deeplink may
 * be null.
 */
package sport.mojo.android.chat.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class GenericCardMessage(
    @Json(name = "content") val content: Content
) : Parcelable {
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class Content(
        @Json(name = "displayTitle") val displayTitle: String,
        @Json(name = "displayBody") val displayBody: String?,
        @Json(name = "imageUrl") val imageUrl: String?,
        @Json(name = "cta") val cta: Cta?
    ) : Parcelable {
        @JsonClass(generateAdapter = true)
        @Parcelize
        data class Cta(
            @Json(name = "text") val text: String,
            @Json(name = "deeplink") val deeplink: String?
        ) : Parcelable
    }
}
