/*
 * Carries a single SharedProfileLiveEventMetadataDto, read by Moshi from the
 * "sharedProfileLiveEventMetadata" key, and is made Parcelable by handing all parcel content to
 * that nested object.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class GetLiveEventMetadataResponseDto(
  @Json(name = "sharedProfileLiveEventMetadata")
  public val sharedProfileLiveEventMetadata: SharedProfileLiveEventMetadataDto,
) : Parcelable {
  public override fun describeContents(): Int = 0

  /**
   * Nothing else is written, so the parcel holds only what the nested DTO writes, and
   * createFromParcel passes it straight to that DTO's CREATOR.
   */
  public override fun writeToParcel(out: Parcel, flags: Int) {
    sharedProfileLiveEventMetadata.writeToParcel(out, flags)
  }

  public class Creator : Parcelable.Creator<GetLiveEventMetadataResponseDto> {
      public override fun createFromParcel(parcel: Parcel) = GetLiveEventMetadataResponseDto(sharedProfileLiveEventMetadata =
          SharedProfileLiveEventMetadataDto.CREATOR.createFromParcel(parcel))

      public override fun newArray(size: Int): Array<GetLiveEventMetadataResponseDto?> = arrayOfNulls(size)

  }

  /**
   * Android rebuilds Parcelables through a static field named CREATOR, and JvmField exposes this
   * property as one.
   */
  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<GetLiveEventMetadataResponseDto> = Creator()
  }
}
