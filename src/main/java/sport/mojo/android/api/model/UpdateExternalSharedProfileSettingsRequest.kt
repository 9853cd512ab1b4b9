/*
 * Request body holding a single isInvisible flag, which is read from and written to the JSON key
 * of the same name. In a Parcel it travels as one int, and writeToParcel and CREATOR must agree on
 * that layout.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UpdateExternalSharedProfileSettingsRequest(
  @Json(name = "isInvisible")
  public val isInvisible: Boolean,
) : Parcelable {
  public override fun describeContents(): Int = 0

  public override fun writeToParcel(out: Parcel, flags: Int) {
        // The flag is stored as 1 or 0, and createFromParcel treats any nonzero int as true.
        out.writeInt(if (isInvisible) 1 else 0)
      }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<UpdateExternalSharedProfileSettingsRequest> = object :
        Parcelable.Creator<UpdateExternalSharedProfileSettingsRequest> {
      public override fun createFromParcel(parcel: Parcel): UpdateExternalSharedProfileSettingsRequest
          = UpdateExternalSharedProfileSettingsRequest(
            isInvisible = (0!=parcel.readInt()),
          )

      public override fun newArray(size: Int): Array<UpdateExternalSharedProfileSettingsRequest?> =
          arrayOfNulls(size)

    }
  }
}
