package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * DTO for the payload of live event metadata
 *
 * @param headerImageUrl Web URL of the top image of the live event
 * @param event The event data for this container, represented as lite event
 * @param liteFanZoneMetadata The fan zone metadata of this event
 * @param layout The layout configuration for the live event
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class FanZoneLiveEventContainerDto(
    @Json(name = "headerImageUrl")
    val headerImageUrl: String,
    @Json(name = "event")
    val event: LiteEventDto,
    @Json(name = "liteFanZoneMetadata")
    val liteFanZoneMetadata: LiteFanZoneMetadataDto,
    @Json(name = "layout")
    val layout: List<FanZoneComponentDto>,
) : Parcelable
