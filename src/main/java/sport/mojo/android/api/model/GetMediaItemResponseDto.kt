/*
 * Wraps a single media item for transfer as JSON and as a Parcel. The parcel holds only the fields
 * that FanZoneMediaItemDto writes itself, with no count or null marker, so createFromParcel hands
 * the parcel straight to that type's CREATOR.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetMediaItemResponseDto(
    @Json(name = "mediaItem")
    val mediaItem: FanZoneMediaItemDto
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GetMediaItemResponseDto> {
            override fun createFromParcel(parcel: Parcel): GetMediaItemResponseDto {
                return GetMediaItemResponseDto(
                    mediaItem = FanZoneMediaItemDto.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<GetMediaItemResponseDto?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No presence flag is written because mediaItem is non-null. The reader therefore always
        // expects a full media item at this position.
        mediaItem.writeToParcel(parcel, flags)
    }
}
