package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * DTO for the payload of static metadata elements whose content represents metadata for a specific event (perhaps
 * with other data)
 *
 * @param eventId The ID of the event this components represents data for
 * @param liteFanZoneMetadata The fan zone metadata of this event
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class FanZoneEventMetadataDto(
    @Json(name = "eventId")
    val eventId: Long,
    @Json(name = "liteFanZoneMetadata")
    val liteFanZoneMetadata: LiteFanZoneMetadataDto,
) : Parcelable
