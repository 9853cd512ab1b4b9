/*
 * Request body with one optional custom message, which defaults to null when it is left out of
 * JSON or of the constructor call, and is carried as a Parcelable.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemindCreateCardRequest (
    @Json(name = "customMessage")
    val customMessage: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<RemindCreateCardRequest> {
        override fun createFromParcel(parcel: Parcel): RemindCreateCardRequest {
            return RemindCreateCardRequest(parcel)
        }

        override fun newArray(size: Int): Array<RemindCreateCardRequest?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * No !! here: writeString accepts null and readString returns it, so a missing message
     * round-trips through the parcel as null.
     */
    private constructor(parcel: Parcel) : this(
        customMessage = parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(customMessage)
    }

    override fun describeContents() = 0
}
