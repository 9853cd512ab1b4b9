package sport.mojo.android.chat.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The data of an at-home activity shared into a chat; like PracticeActivityMessage, plus the
 * activity's subject, which opening the activity needs.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class AtHomeActivityMessage(
    @Json(name = "content")
    val content: Content
) : Parcelable {

    @Parcelize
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
        @Json(name = "subjectId")
        val subjectId: Int
    ) : Parcelable
}
