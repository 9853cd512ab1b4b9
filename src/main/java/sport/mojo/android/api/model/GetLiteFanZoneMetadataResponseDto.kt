/*
 * Pairs a LiteFanZoneMetadataDto with the integer pollIntervalSec, read by Moshi from the keys
 * named in the Json annotations and flattened into a Parcel for passing between Android
 * components.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
public data class GetLiteFanZoneMetadataResponseDto(
  @Json(name = "liteFanZoneMetadata")
  public val liteFanZoneMetadata: LiteFanZoneMetadataDto,
  @Json(name = "pollIntervalSec")
  public val pollIntervalSec: Int,
) : Parcelable {
  public override fun describeContents(): Int = 0

  /**
   * The nested metadata goes in first and the int last; createFromParcel reads in that same order,
   * so swapping either side would misread the parcel.
   */
  public override fun writeToParcel(out: Parcel, flags: Int) {
    liteFanZoneMetadata.writeToParcel(out, flags)
    out.writeInt(pollIntervalSec)
  }

  public class Creator : Parcelable.Creator<GetLiteFanZoneMetadataResponseDto> {
      /**
       * parcelableCreator looks up the CREATOR of LiteFanZoneMetadataDto to rebuild the nested
       * value before pollIntervalSec is read.
       */
      public override fun createFromParcel(parcel: Parcel) = GetLiteFanZoneMetadataResponseDto(liteFanZoneMetadata =
          parcelableCreator<LiteFanZoneMetadataDto>().createFromParcel(parcel), pollIntervalSec = parcel.readInt())

      public override fun newArray(size: Int): Array<GetLiteFanZoneMetadataResponseDto?> = arrayOfNulls(size)

  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<GetLiteFanZoneMetadataResponseDto> = Creator()
  }
}
