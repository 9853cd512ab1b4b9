/*
 * Holds one timeline event decoded by Moshi from JSON and lets it be passed between Android
 * components as a Parcelable. writeToParcel and Creator.createFromParcel share one field order.
 * Nested DTOs use their own parcel code. Each list is written as a count and then its items. Enums
 * travel by name, and version comes last.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class LiteTimelineEventDto(
    @Json(name = "event") val event: LiteEventDto,
    @Deprecated("This property is deprecated.")
    @Json(name = "media") val media: List<LiteFanZoneMediaItemDto>,
    @Json(name = "timelineIntervals") val timelineIntervals: List<TimelineIntervalDto>,
    @Json(name = "attendance") val attendance: LiteEventAttendanceDto,
    @Json(name = "fanZoneMetadata") val fanZoneMetadata: LiteFanZoneMetadataDto,
    @Json(name = "capabilities") val capabilities: List<TimelineEventCapability>,
    @Json(name = "version") val version: Int
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * This write order is the format that Creator reads back, so adding or reordering a write
     * without the same change there shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        event.writeToParcel(parcel, flags)
        // Lists are length-prefixed: two media items write 2 and then both records, so the reader
        // knows where timelineIntervals begins.
        parcel.writeInt(media.size)
        media.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(timelineIntervals.size)
        timelineIntervals.forEach { it.writeToParcel(parcel, flags) }
        attendance.writeToParcel(parcel, flags)
        fanZoneMetadata.writeToParcel(parcel, flags)
        parcel.writeInt(capabilities.size)
        capabilities.forEach { parcel.writeString(it.name) }
        parcel.writeInt(version)
    }

    class Creator : Parcelable.Creator<LiteTimelineEventDto> {
        override fun createFromParcel(parcel: Parcel): LiteTimelineEventDto =
            LiteTimelineEventDto(
                LiteEventDto.CREATOR.createFromParcel(parcel),
                ArrayList<LiteFanZoneMediaItemDto>().apply {
                    // repeat reads the count written earlier and then exactly that many items, so
                    // a count of 0 gives an empty list.
                    repeat(parcel.readInt()) {
                        add(LiteFanZoneMediaItemDto.CREATOR.createFromParcel(parcel))
                    }
                },
                ArrayList<TimelineIntervalDto>().apply {
                    repeat(parcel.readInt()) {
                        add(TimelineIntervalDto.CREATOR.createFromParcel(parcel))
                    }
                },
                LiteEventAttendanceDto.CREATOR.createFromParcel(parcel),
                parcelableCreator<LiteFanZoneMetadataDto>().createFromParcel(parcel),
                ArrayList<TimelineEventCapability>().apply {
                    repeat(parcel.readInt()) {
                        // Capabilities are read back by constant name, so a name that matches no
                        // TimelineEventCapability constant makes valueOf throw, and a null string
                        // fails at !!.
                        add(TimelineEventCapability.valueOf(parcel.readString()!!))
                    }
                },
                parcel.readInt()
            )

        override fun newArray(size: Int): Array<LiteTimelineEventDto?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiteTimelineEventDto> = Creator()
    }
}
