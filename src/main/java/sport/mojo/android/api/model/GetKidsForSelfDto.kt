/*
 * Holds a list of LiteKidDto values, read by Moshi from the "kids" key and passed between Android
 * components as a Parcelable.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class GetKidsForSelfDto(
  @Json(name = "kids")
  public val kids: List<LiteKidDto>,
) : Parcelable {
  public override fun describeContents(): Int = 0

  /**
   * The list is written as its size followed by each element, so two kids give the int 2 and then
   * two LiteKidDto records.
   */
  public override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(kids.size)
    kids.forEach { it.writeToParcel(out, flags) }
  }

  public class Creator : Parcelable.Creator<GetKidsForSelfDto> {
      /**
       * The size is read first because it sets how many LiteKidDto records are consumed from the
       * parcel.
       */
      public override fun createFromParcel(parcel: Parcel) = GetKidsForSelfDto(kids = List<LiteKidDto>(parcel.readInt()) { LiteKidDto.CREATOR.createFromParcel(parcel) })

      public override fun newArray(size: Int): Array<GetKidsForSelfDto?> = arrayOfNulls(size)

  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<GetKidsForSelfDto> = Creator()
  }
}
