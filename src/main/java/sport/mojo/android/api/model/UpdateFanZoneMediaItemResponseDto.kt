/*
 * Response wrapping the updated FanZoneMediaItemDto, read from the JSON key "mediaItem". Its
 * parcel form is exactly the nested item's own parcel form, with nothing written before or after
 * it.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UpdateFanZoneMediaItemResponseDto(
  @Json(name = "mediaItem")
  public val mediaItem: FanZoneMediaItemDto,
) : Parcelable {
  public override fun describeContents(): Int = 0

  public override fun writeToParcel(out: Parcel, flags: Int) {
        // No null marker is written because mediaItem is non-null. Reading depends on
        // FanZoneMediaItemDto.CREATOR consuming exactly what this call writes.
        mediaItem.writeToParcel(out,flags)
      }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<UpdateFanZoneMediaItemResponseDto> = object :
        Parcelable.Creator<UpdateFanZoneMediaItemResponseDto> {
      public override fun createFromParcel(parcel: Parcel): UpdateFanZoneMediaItemResponseDto =
          UpdateFanZoneMediaItemResponseDto(
            mediaItem = FanZoneMediaItemDto.CREATOR.createFromParcel(parcel),
          )

      public override fun newArray(size: Int): Array<UpdateFanZoneMediaItemResponseDto?> =
          arrayOfNulls(size)

    }
  }
}
