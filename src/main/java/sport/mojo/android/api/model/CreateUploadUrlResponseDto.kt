/*
 * Response to an upload URL request, holding the URL, its UploadLinkType and an upload token, all
 * required when read from JSON.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CreateUploadUrlResponseDto(
    @Json(name = "uploadUrl") val uploadUrl: String,
    @Json(name = "linkType") val linkType: UploadLinkType,
    @Json(name = "uploadToken") val uploadToken: String,
) : Parcelable
