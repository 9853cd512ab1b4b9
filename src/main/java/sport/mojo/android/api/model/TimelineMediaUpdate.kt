/*
 * Describes an update to a timeline media item: its id, an optional title and an optional interval
 * change, parcelled by hand in that order.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimelineMediaUpdate(

    @Json(name = "mediaId")
    val mediaId: String,

    @Json(name = "displayTitle")
    val displayTitle: String? = null,

    @Json(name = "intervalUpdate")
    val intervalUpdate: TagIntervalUpdate? = null
):Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TimelineMediaUpdate> {
            override fun createFromParcel(parcel: Parcel) =
                TimelineMediaUpdate(
                    parcel.readString()!!,
                    parcel.readString(),
                    if(parcel.readInt() == 0) null else TagIntervalUpdate.CREATOR.createFromParcel(parcel)
                )

            override fun newArray(size: Int) = arrayOfNulls<TimelineMediaUpdate>(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mediaId)
        parcel.writeString(displayTitle)
        // A 1 or 0 flag marks whether an interval update follows, matching the check in
        // createFromParcel.
        intervalUpdate?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel,flags)
        } ?: run {
            parcel.writeInt(0)
        }
    }
}
