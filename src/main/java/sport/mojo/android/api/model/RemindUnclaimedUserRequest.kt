/*
 * Request body naming an unclaimed user to remind, with an optional message. It is serialized by
 * Moshi and passed between Android components as a Parcelable.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemindUnclaimedUserRequest(
    @Json(name = "unclaimedUserId")
    val unclaimedUserId: String,
    @Json(name = "message")
    val message: String? = null
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(unclaimedUserId)
        parcel.writeString(message)
    }
    companion object CREATOR : Parcelable.Creator<RemindUnclaimedUserRequest> {
        /**
         * Reads the id and then the message, in the order writeToParcel wrote them. The id must be
         * non-null, and a null in that slot throws.
         */
        override fun createFromParcel(parcel: Parcel) = RemindUnclaimedUserRequest(
            parcel.readString()!!,
            parcel.readString()
        )
        override fun newArray(size: Int): Array<RemindUnclaimedUserRequest?> = arrayOfNulls(size)
    }
}
