/*
 * Pairs a media item capability with the reason it is denied; both fields are required when
 * parsing JSON.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class MediaItemCapabilityDenyReasonDto(
    @Json(name = "capability") val capability: MediaItemCapability,
    @Json(name = "denyReason") val denyReason: DenyReasonDto
) : android.os.Parcelable
