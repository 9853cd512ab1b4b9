/*
 * Carries a list of ActivityUpdate and a version number under JSON keys activities and version,
 * and flattens both into a Parcel whose read order mirrors the write order.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateEventActivitiesRequest(
    @Json(name = "activities")
    val activities: List<ActivityUpdate>,
    @Json(name = "version")
    val version: Int,
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    // The size goes first so createFromParcel knows how many ActivityUpdate records precede
    // version.
    out.writeInt(activities.size)
    activities.forEach { it.writeToParcel(out, flags) }
    out.writeInt(version)
  }

  class Creator : Parcelable.Creator<UpdateEventActivitiesRequest> {
    override fun createFromParcel(parcel: Parcel): UpdateEventActivitiesRequest =
        UpdateEventActivitiesRequest(
            List(parcel.readInt()) { ActivityUpdate.CREATOR.createFromParcel(parcel) },
            parcel.readInt(),
        )

    override fun newArray(size: Int): Array<UpdateEventActivitiesRequest?> =
        arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<UpdateEventActivitiesRequest> = Creator()
  }
}
