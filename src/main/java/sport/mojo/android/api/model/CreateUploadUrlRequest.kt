/*
 * Request carrying a kid id, a MIME type and an optional course id, readable from and writable to
 * JSON and passable as a Parcelable.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CreateUploadUrlRequest(
    @Json(name = "kidId") val kidId: Long,
    @Json(name = "mimeType") val mimeType: String,
    @Json(name = "courseId") val courseId: Long? = null,
) : Parcelable
