/*
 * Response holding a required session id string, parsed by Moshi and passed between Android
 * components as a Parcelable whose parcel holds that one string.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceOpenResponse(
        @Json(name = "sessionId")
    val sessionId: kotlin.String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(sessionId)
    }

    companion object CREATOR : Parcelable.Creator<DeviceOpenResponse> {
        /**
         * The non-null assertion throws if the parcel holds a null string; writeToParcel never
         * writes one, since sessionId cannot be null.
         */
        override fun createFromParcel(source: Parcel): DeviceOpenResponse = DeviceOpenResponse(source.readString()!!)

        override fun newArray(size: Int): Array<DeviceOpenResponse?> = arrayOfNulls(size)
    }
}
