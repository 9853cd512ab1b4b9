/*
 * Holds optional notification settings for an event, read from JSON and parcelled by hand so that
 * a null sendNotification survives the round trip.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventNotificationMetadata(
    @Json(name = "sendNotification") val sendNotification: Boolean? = null,
    @Json(name = "customChatMessage") val customChatMessage: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A presence flag comes before the Boolean: null writes only 0, true writes 1 then 1, and
     * false writes 1 then 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (sendNotification == null) 0 else 1)
        if (sendNotification != null) {
            parcel.writeInt(if (sendNotification) 1 else 0)
        }
        parcel.writeString(customChatMessage)
    }

    companion object CREATOR : Parcelable.Creator<EventNotificationMetadata> {
        override fun createFromParcel(parcel: Parcel): EventNotificationMetadata {
            // Reads the flag first and the value only if the flag is set, mirroring writeToParcel;
            // the string is read after both.
            val shouldSendNotification = if (parcel.readInt() == 0) null else parcel.readInt() != 0

            return EventNotificationMetadata(
                shouldSendNotification,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<EventNotificationMetadata?> {
            return arrayOfNulls(size)
        }
    }
}
