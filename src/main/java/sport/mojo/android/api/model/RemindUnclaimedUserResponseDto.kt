/*
 * Holds the messageSent flag returned after reminding an unclaimed user. It is decoded from JSON
 * by Moshi's generated adapter and can be passed along as a Parcelable.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemindUnclaimedUserResponseDto(
    @Json(name = "messageSent")
    val messageSent: Boolean
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (messageSent) 1 else 0)
    }
    companion object CREATOR : Parcelable.Creator<RemindUnclaimedUserResponseDto> {
        /**
         * The flag travels as an int written as 1 or 0, and any nonzero value reads back as true.
         */
        override fun createFromParcel(parcel: Parcel) = RemindUnclaimedUserResponseDto(parcel.readInt() != 0)
        override fun newArray(size: Int): Array<RemindUnclaimedUserResponseDto?> = arrayOfNulls(size)
    }
}
