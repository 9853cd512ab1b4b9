/*
 * Pairs a playback URL with a subject id, read from JSON and passed as a Parcelable whose fields
 * are written and read in the same order.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class StreamInfoDto(
    @Json(name = "playbackUrl") public val playbackUrl: String,
    @Json(name = "subjectId") public val subjectId: Int,
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(playbackUrl)
    out.writeInt(subjectId)
  }

  public class Creator : Parcelable.Creator<StreamInfoDto> {
    /**
     * The URL is always written as a non-null string, so a null from readString() means the parcel
     * does not match this layout and the !! throws.
     */
    override fun createFromParcel(parcel: Parcel): StreamInfoDto = StreamInfoDto(
      playbackUrl = parcel.readString()!!,
      subjectId = parcel.readInt(),
    )

    override fun newArray(size: Int): Array<StreamInfoDto?> = arrayOfNulls(size)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<StreamInfoDto> = Creator()
  }
}
