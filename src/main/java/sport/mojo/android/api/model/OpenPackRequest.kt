package sport.mojo.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Opens a bought pack for a kid; the pack's id is in the path.
 */
@JsonClass(generateAdapter = true)
data class OpenPackRequest(
    @Json(name = "kidId") val kidId: Long,
    @Json(name = "courseId") val courseId: Long? = null,
)
