/*
 * Describes one attendance status change aimed at a user id or a kid id, both optional, serialized
 * through Moshi and parcelled for Android. The status goes by enum name and the user id as a
 * nullable string. The kid id is written behind a presence marker because a Long cannot be written
 * as null.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SingleAttendanceStatusUpdate (

    @Json(name = "status")
    val status: AttendanceStatus,

    @Json(name = "userId")
    val userId: String? = null,

    @Json(name = "kidId")
    val kidId: Long? = null

) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.status.name)
        parcel.writeString(this.userId)
        // A 0 marker means absent; kidId 42 writes 1 and then 42, and createFromParcel reads the
        // long only after a non-zero marker.
        if (this.kidId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(this.kidId)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SingleAttendanceStatusUpdate> = object : Parcelable.Creator<SingleAttendanceStatusUpdate> {
            override fun createFromParcel(parcel: Parcel) = SingleAttendanceStatusUpdate(
                AttendanceStatus.valueOf(parcel.readString()!!),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )

            override fun newArray(size: Int): Array<SingleAttendanceStatusUpdate?> {
                return arrayOfNulls(size)
            }
        }
    }
}
