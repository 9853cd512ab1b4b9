/*
 * Attachment record with a title and a media URL that Moshi maps from JSON and that can be written
 * to an Android Parcel.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class AttachmentDto(
  @Json(name = "title")
  public val title: String,
  @Json(name = "mediaUrl")
  public val mediaUrl: String
) : Parcelable {
  public override fun describeContents(): Int = 0

  /**
   * The fields are written in the same order that createFromParcel reads them back, so reordering
   * either side would swap the title and the URL.
   */
  public override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.apply {
        writeString(title)
        writeString(mediaUrl)
        }
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<AttachmentDto> = object : Parcelable.Creator<AttachmentDto> {
          public override fun createFromParcel(parcel: Parcel): AttachmentDto =
              AttachmentDto(parcel.readString()!!,parcel.readString()!!)

          public override fun newArray(size: Int): Array<AttachmentDto?> = arrayOfNulls(size)
        }
  }
}
