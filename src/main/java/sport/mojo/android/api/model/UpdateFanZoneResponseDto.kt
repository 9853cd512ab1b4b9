/*
 * Parcelable JSON response holding one required fanZoneMetadata object, which has no default and
 * cannot be null.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class UpdateFanZoneResponseDto(
    @Json(name = "fanZoneMetadata")
    val fanZoneMetadata: FanZoneMetadataDto
) : Parcelable
