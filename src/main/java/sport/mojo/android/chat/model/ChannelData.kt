/*
 * Carries a chat channel's read-only flag, organisation name and event id, read from JSON through
 * Moshi and passed between Android components as a Parcelable. A nullable Boolean or Long is
 * parcelled as an int presence flag followed by its value. createFromParcel reads that same
 * sequence back in the same order.
 */
package sport.mojo.android.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ChannelData(
        @Json(name = "isReadOnly") val isReadOnly: Boolean?,
        @Json(name = "orgName") val orgName: String?,
        @Json(name = "eventId") val eventId: Long?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0 marks null and a 1 marks a present value; isReadOnly is itself stored as an
        // int, so true parcels as 1, 1.
        if (isReadOnly == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if(isReadOnly) 1 else 0)
        }
        parcel.writeString(orgName)
        if (eventId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(eventId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChannelData> {
        override fun createFromParcel(parcel: Parcel): ChannelData {
            return ChannelData(
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<ChannelData?> {
            return arrayOfNulls(size)
        }
    }

}
