package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Request body for processing an upload.
 *
 * @property kidId The kid the upload belongs to.
 * @property uploadToken The token identifying the upload.
 * @property courseId Optional course to link the upload to.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class ProcessUploadRequest(
    @Json(name = "kidId") val kidId: Long,
    @Json(name = "uploadToken") val uploadToken: String,
    @Json(name = "courseId") val courseId: Long? = null,
) : Parcelable
