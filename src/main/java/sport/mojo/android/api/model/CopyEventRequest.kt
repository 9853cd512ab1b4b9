/*
 * Asks for a copy of the event identified by originalEventId to start at a new startTime, and is
 * made Parcelable by hand. The time travels through Java serialization while the id is a plain
 * long.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class CopyEventRequest(
    @Json(name = "startTime") val startTime: OffsetDateTime,
    @Json(name = "originalEventId") val originalEventId: Long
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CopyEventRequest> {
            override fun createFromParcel(parcel: Parcel): CopyEventRequest {
                // The cast relies on writeToParcel having written startTime first with
                // writeSerializable, and a different order or value type makes the cast throw.
                return CopyEventRequest(parcel.readSerializable() as OffsetDateTime, parcel.readLong())
            }
            override fun newArray(size: Int) = arrayOfNulls<CopyEventRequest>(size)
        }
    }
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(startTime)
        dest.writeLong(originalEventId)
    }
}
