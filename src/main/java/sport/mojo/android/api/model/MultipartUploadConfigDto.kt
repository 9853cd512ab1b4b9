/*
 * Holds the multipart-upload chunk size in bytes, read from JSON by Moshi and passable as a
 * Parcelable.
 */
package sport.mojo.android.api.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class MultipartUploadConfigDto(
    @Json(name = "chunkSizeBytes")
    val chunkSizeBytes: Long
) : Parcelable
