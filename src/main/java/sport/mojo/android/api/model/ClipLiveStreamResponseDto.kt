/*
 * Wraps one LiteFanZoneMediaItemDto as a clip response, read from JSON by Moshi and passed between
 * Android components as a Parcelable. The parcel holds only the nested item's fields, written in
 * place without a class header.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClipLiveStreamResponseDto(
        @Json(name = "liteMediaItem")
        val liteMediaItem: LiteFanZoneMediaItemDto
) : Parcelable {

        override fun describeContents(): Int  = 0

        override fun writeToParcel(dest: Parcel, flags: Int): Unit = dest.run {
                liteMediaItem.writeToParcel(this, flags)
        }


        companion object {

                @JvmField
                val CREATOR: Parcelable.Creator<ClipLiveStreamResponseDto> = object : Parcelable.Creator<ClipLiveStreamResponseDto> {
                        override fun createFromParcel(parcel: Parcel):  ClipLiveStreamResponseDto = parcel.run {
                                ClipLiveStreamResponseDto(
                                        LiteFanZoneMediaItemDto.CREATOR.createFromParcel(this)
                                )
                        }

                        override fun newArray(size: Int): Array< ClipLiveStreamResponseDto?> = arrayOfNulls(size)
                }
        }
}
