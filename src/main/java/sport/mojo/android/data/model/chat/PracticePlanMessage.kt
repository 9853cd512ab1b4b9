package sport.mojo.android.data.model.chat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A practice plan shared into a chat: the custom data of a message of that type.
 */
@JsonClass(generateAdapter = true)
data class PracticePlanMessage(
    @Json(name = "content")
    val content: Content,
) {
    /**
     * shortDescription is the only field that may be absent or null.
     */
    @JsonClass(generateAdapter = true)
    data class Content(
        @Json(name = "id")
        val id: Long,
        @Json(name = "title")
        val title: String,
        @Json(name = "shortDescription")
        val shortDescription: String?,
        @Json(name = "thumbnailUrl")
        val thumbnailUrl: String,
    )
}
