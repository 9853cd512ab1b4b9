/*
 * Pairs an uploaded part's number with its eTag, as a Moshi-serialized, Parcelable record of one
 * multipart-upload piece.
 */
package sport.mojo.android.api.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class MultipartUploadPart(
    @Json(name = "eTag")
    val eTag: String,
    @Json(name = "partNumber")
    val partNumber: Int
) : Parcelable
