/*
 * Combines stream playback info with fan-zone metadata for an overlay. It is decoded from JSON and
 * parcelled as the two nested objects back to back, with no null flags because both fields are
 * required.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
public data class StreamOverlayMetadataDto(
    @Json(name = "streamInfo") public val streamInfo: StreamInfoDto,
    @Json(name = "metadataDto") public val metadataDto: LiteFanZoneMetadataDto,
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    streamInfo.writeToParcel(out, flags)
    metadataDto.writeToParcel(out, flags)
  }

  public class Creator : Parcelable.Creator<StreamOverlayMetadataDto> {
    /**
     * Reads streamInfo first, then the metadata through parcelize's creator, in the same order as
     * the writes above; swapping them would misread both.
     */
    override fun createFromParcel(parcel: Parcel): StreamOverlayMetadataDto =
        StreamOverlayMetadataDto(
      streamInfo = StreamInfoDto.CREATOR.createFromParcel(parcel),
      metadataDto = parcelableCreator<LiteFanZoneMetadataDto>().createFromParcel(parcel),
    )

    override fun newArray(size: Int): Array<StreamOverlayMetadataDto?> = arrayOfNulls(size)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<StreamOverlayMetadataDto> = Creator()
  }
}
