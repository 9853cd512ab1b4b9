/*
 * Holds the messageSent flag from the create-card reminder response. It is decoded from JSON
 * through Moshi's generated adapter and carried between Android components as a Parcelable.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemindCreateCardResponseDto(
    @Json(name = "messageSent")
    val messageSent: Boolean
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is stored as an int, 1 for true and 0 for false, and createFromParcel reads any
        // nonzero value back as true.
        parcel.writeInt(if (messageSent) 1 else 0)
    }
    companion object CREATOR : Parcelable.Creator<RemindCreateCardResponseDto> {
        override fun createFromParcel(parcel: Parcel) = RemindCreateCardResponseDto(parcel.readInt() != 0)
        override fun newArray(size: Int): Array<RemindCreateCardResponseDto?> = arrayOfNulls(size)
    }
}
