/*
 * Request to update a fan zone media item, with a required mediaVersion plus an optional interval
 * and displayTitle that default to null when absent from JSON. Parceling writes mediaVersion, then
 * a presence marker with the nested interval, then displayTitle. createFromParcel reads these back
 * in the same order, so a change on one side must be mirrored on the other.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UpdateFanZoneMediaItemRequest(
  @Json(name = "mediaVersion")
  public val mediaVersion: Int,
  @Json(name = "interval")
  public val interval: TagIntervalUpdate? = null,
  @Json(name = "displayTitle")
  public val displayTitle: String? = null,
) : Parcelable {
  public override fun describeContents(): Int = 0

  public override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(mediaVersion)
        // The 0/1 marker tells the reader whether TagIntervalUpdate data follows. Without it, a
        // null interval could not be told apart from the data that comes next.
        if(interval == null) {
           out.writeInt(0)
        } else {
           out.writeInt(1)
           interval.writeToParcel(out,flags)
        }
        // writeString accepts null, so displayTitle needs no marker, and readString gives back
        // null in that case.
        out.writeString(displayTitle)
      }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<UpdateFanZoneMediaItemRequest> = object :
        Parcelable.Creator<UpdateFanZoneMediaItemRequest> {
      public override fun createFromParcel(parcel: Parcel): UpdateFanZoneMediaItemRequest =
          UpdateFanZoneMediaItemRequest(
            mediaVersion = parcel.readInt(),
            interval = if(0 == parcel.readInt()) null else TagIntervalUpdate.CREATOR.createFromParcel(parcel),
            displayTitle = parcel.readString(),
          )

      public override fun newArray(size: Int): Array<UpdateFanZoneMediaItemRequest?> = arrayOfNulls(size)

    }
  }
}
