/*
 * Wraps the media item returned after a tag update so it can be parsed from JSON by Moshi and also
 * passed between Android components inside a Parcel.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateMediaItemTagsResponseDto(
    @Json(name = "mediaItem") val mediaItem: FanZoneMediaItemDto
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * No header or null flag is added, since mediaItem is non-null, so the parcel holds only the
     * item's own data, which createFromParcel hands straight to FanZoneMediaItemDto.CREATOR.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        mediaItem.writeToParcel(parcel, flags)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateMediaItemTagsResponseDto> = object : Parcelable.Creator<UpdateMediaItemTagsResponseDto> {
            override fun createFromParcel(parcel: Parcel): UpdateMediaItemTagsResponseDto =
                UpdateMediaItemTagsResponseDto(FanZoneMediaItemDto.CREATOR.createFromParcel(parcel))
            override fun newArray(size: Int): Array<UpdateMediaItemTagsResponseDto?> = arrayOfNulls(size)
        }
    }
}
