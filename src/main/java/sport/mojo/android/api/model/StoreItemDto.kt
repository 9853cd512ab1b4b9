/*
 * Holds an optional pack for a store entry, parsed from JSON through Moshi and sent between
 * Android components as a Parcelable.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class StoreItemDto(
    @Json(name = "pack") public val pack: LiteBuyablePackDto? = null,
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    val packValue = pack
    // A leading int flag marks whether pack fields follow, so the reader knows whether to read any
    // pack data after it.
    if (packValue == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      packValue.writeToParcel(out, flags)
    }
  }

  public class Creator : Parcelable.Creator<StoreItemDto> {
    /**
     * Any flag other than 0 reads the pack next, matching the 1 written above.
     */
    override fun createFromParcel(parcel: Parcel): StoreItemDto = StoreItemDto(
      pack = if (parcel.readInt() == 0) null else LiteBuyablePackDto.CREATOR.createFromParcel(parcel),
    )

    override fun newArray(size: Int): Array<StoreItemDto?> = arrayOfNulls(size)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<StoreItemDto> = Creator()
  }
}
