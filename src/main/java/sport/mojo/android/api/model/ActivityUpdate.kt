/*
 * Holds a material id, a duration and an order. It mirrors ActivityDto but refers to the material
 * by id instead of embedding it. ActivityUpdateJsonAdapter reads it from JSON, and it is written
 * to parcels by hand with the layout long, TimeSpan, int.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class ActivityUpdate (
    @Json(name = "materialId") val materialId: Long,
    @Json(name = "duration") val duration: TimeSpan,
    @Json(name = "order") val order: Int
) : Parcelable {
    /**
     * Reads materialId, duration and order in the same order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcelableCreator<TimeSpan>().createFromParcel(parcel),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(materialId)
        duration.writeToParcel(parcel, flags)
        parcel.writeInt(order)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActivityUpdate> {
        override fun createFromParcel(parcel: Parcel): ActivityUpdate {
            return ActivityUpdate(parcel)
        }

        override fun newArray(size: Int): Array<ActivityUpdate?> {
            return arrayOfNulls(size)
        }
    }

}
