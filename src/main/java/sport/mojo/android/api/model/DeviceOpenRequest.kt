/*
 * Request body holding an optional device token, parsed by Moshi and passed between Android
 * components as a Parcelable whose parcel holds just that one nullable string.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceOpenRequest(
        @Json(name = "deviceToken")
    val deviceToken: kotlin.String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(deviceToken)
    }

    companion object CREATOR : Parcelable.Creator<DeviceOpenRequest> {
        /**
         * Reads back the single string writeToParcel wrote, so a null token round-trips as null.
         */
        override fun createFromParcel(source: Parcel): DeviceOpenRequest = DeviceOpenRequest(source.readString())

        override fun newArray(size: Int): Array<DeviceOpenRequest?> = arrayOfNulls(size)
    }
}
