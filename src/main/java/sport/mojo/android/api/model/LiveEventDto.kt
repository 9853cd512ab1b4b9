/*
 * Holds a live event that is decoded from JSON by Moshi's generated adapter and sent between
 * Android components as a Parcel. The parcel constructor and writeToParcel must agree field for
 * field. The order is: the event, then the fan zone metadata, then a stream count followed by each
 * stream, then the header image URL.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class LiveEventDto(
    @Json(name = "event")
    val event: LiteEventDto,
    @Json(name = "liteFanZoneMetadata")
    val liteFanZoneMetadata: LiteFanZoneMetadataDto,
    @Json(name = "inProgressLiveStreams")
    val inProgressLiveStreams: List<LiteInProgressLiveStreamDto>,
    @Json(name = "headerImageUrl")
    val headerImageUrl: String? = null
) : Parcelable {
    constructor(source: Parcel) : this(
        event = LiteEventDto.CREATOR.createFromParcel(source),
        liteFanZoneMetadata = parcelableCreator<LiteFanZoneMetadataDto>().createFromParcel(source),
        inProgressLiveStreams = mutableListOf<LiteInProgressLiveStreamDto>().apply {
            // The count written by writeToParcel sets how many stream records are read back, so an
            // empty list writes 0 and reads back as an empty list.
            repeat(source.readInt()) {
                add(LiteInProgressLiveStreamDto.CREATOR.createFromParcel(source))
            }
        },
        headerImageUrl = source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        event.writeToParcel(dest, flags)
        liteFanZoneMetadata.writeToParcel(dest, flags)
        dest.writeInt(inProgressLiveStreams.size)
        inProgressLiveStreams.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(headerImageUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveEventDto> = object : Parcelable.Creator<LiveEventDto> {
            override fun createFromParcel(source: Parcel): LiveEventDto = LiveEventDto(source)
            override fun newArray(size: Int): Array<LiveEventDto?> = arrayOfNulls(size)
        }
    }
}
