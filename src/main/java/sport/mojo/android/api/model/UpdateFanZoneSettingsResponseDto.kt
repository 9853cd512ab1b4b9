/*
 * Parcelable JSON response holding one required, non-null fanZoneMetadata object, the same shape
 * as UpdateFanZoneResponseDto.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class UpdateFanZoneSettingsResponseDto(
    @Json(name = "fanZoneMetadata")
    val fanZoneMetadata: FanZoneMetadataDto
) : Parcelable
