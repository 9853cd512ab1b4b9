/*
 * Response carrying a single didUpdate flag, read from the JSON key "didUpdate". In a Parcel it is
 * flattened to one int, which CREATOR reads back in the same position.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UpdateExternalSharedProfileSettingsResponseDto(
  @Json(name = "didUpdate")
  public val didUpdate: Boolean,
) : Parcelable {
  public override fun describeContents(): Int = 0

  public override fun writeToParcel(out: Parcel, flags: Int) {
        // True becomes 1 and false becomes 0. On reading, any nonzero value maps to true, so a
        // stored 2 would also give true.
        out.writeInt(if (didUpdate) 1 else 0)
      }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<UpdateExternalSharedProfileSettingsResponseDto> =
        object : Parcelable.Creator<UpdateExternalSharedProfileSettingsResponseDto> {
      public override fun createFromParcel(parcel: Parcel):
          UpdateExternalSharedProfileSettingsResponseDto =
          UpdateExternalSharedProfileSettingsResponseDto(
            didUpdate = (0!=parcel.readInt()),
          )

      public override fun newArray(size: Int): Array<UpdateExternalSharedProfileSettingsResponseDto?>
          = arrayOfNulls(size)

    }
  }
}
