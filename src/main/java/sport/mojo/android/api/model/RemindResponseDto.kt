/*
 * Result of a reminder send: whether reminders went out and how many messages were sent. It is
 * decoded by Moshi and can travel through an Android Parcel.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemindResponseDto(
    @Json(name = "remindersSent")
    val remindersSent: Boolean,
    @Json(name = "numMessagesSent")
    val numMessagesSent: Int
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Two ints go out in fixed order, the flag as 1 or 0 and then the count, and
        // createFromParcel reads them in the same order.
        parcel.writeInt(if (remindersSent) 1 else 0)
        parcel.writeInt(numMessagesSent)
    }
    companion object CREATOR : Parcelable.Creator<RemindResponseDto> {
        override fun createFromParcel(parcel: Parcel) = RemindResponseDto(
            parcel.readInt() != 0,
            parcel.readInt()
        )
        override fun newArray(size: Int): Array<RemindResponseDto?> = arrayOfNulls(size)
    }
}
