/*
 * Carries a titled group of lite media items that Moshi reads from JSON and that can be sent
 * between Android components as a Parcel. The item list is flattened into a count, followed by
 * each item's own parcel data.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventMediaGalleryGroupingDto(
    @Json(name = "displayTitle") val displayTitle: String,
    @Json(name = "liteMediaItems") val liteMediaItems: List<LiteFanZoneMediaItemDto>
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them. The count read first sets how many
     * items are then pulled from the parcel in turn.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        List(parcel.readInt()) { LiteFanZoneMediaItemDto.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayTitle)
        // Item count followed by each item's own parcel data
        parcel.writeInt(liteMediaItems.size)
        for (item in liteMediaItems) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EventMediaGalleryGroupingDto> {
        override fun createFromParcel(parcel: Parcel): EventMediaGalleryGroupingDto {
            return EventMediaGalleryGroupingDto(parcel)
        }

        override fun newArray(size: Int): Array<EventMediaGalleryGroupingDto?> {
            return arrayOfNulls(size)
        }
    }

}
