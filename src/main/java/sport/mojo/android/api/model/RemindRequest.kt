/*
 * Request body for sending an attendance reminder with an optional custom message. It is
 * serialized by Moshi and passed between Android components as a Parcelable.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemindRequest(
    @Json(name = "attendance")
    val attendance: AttendanceReminderRequest,
    @Json(name = "customMessage")
    val customMessage: String? = null
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Field order is the parcel format. Attendance is written first through its own Parcelable
        // code, and createFromParcel must read it back before customMessage.
        attendance.writeToParcel(parcel, flags)
        parcel.writeString(customMessage)
    }
    companion object CREATOR : Parcelable.Creator<RemindRequest> {
        override fun createFromParcel(parcel: Parcel) = RemindRequest(
            attendance = AttendanceReminderRequest.CREATOR.createFromParcel(parcel),
            customMessage = parcel.readString()
        )
        override fun newArray(size: Int): Array<RemindRequest?> = arrayOfNulls(size)
    }
}
