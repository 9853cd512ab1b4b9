/*
 * Holds a single fan zone media item from a JSON response, which Moshi turns into this object.
 * Parceling is handed entirely to the item's own writeToParcel and CREATOR, so the parcel layout
 * is exactly the item's.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetFanZoneMediaItemResponseDto(
    @Json(name = "mediaItem") val mediaItem: FanZoneMediaItemDto
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        mediaItem.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<GetFanZoneMediaItemResponseDto> {
        override fun createFromParcel(parcel: Parcel) = GetFanZoneMediaItemResponseDto(
            FanZoneMediaItemDto.CREATOR.createFromParcel(parcel)
        )
        override fun newArray(size: Int) = arrayOfNulls<GetFanZoneMediaItemResponseDto?>(size)
    }
}
