package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Response to processing an upload.
 *
 * @property kidCard The kid card returned after processing the upload.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class ProcessUploadResponseDto(
    @Json(name = "kidCard") val kidCard: KidCardDto,
) : Parcelable
