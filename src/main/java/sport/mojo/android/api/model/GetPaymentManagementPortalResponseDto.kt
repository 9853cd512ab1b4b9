/*
 * Holds the optional url from the JSON key "url". To pass it between Android components it writes
 * that one nullable string into a Parcel and reads it back in the same position.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetPaymentManagementPortalResponseDto(@Json(name = "url") val url: String? = null) : Parcelable
{
    override fun describeContents(): Int
    {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        parcel.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<GetPaymentManagementPortalResponseDto>
    {
        override fun createFromParcel(parcel: Parcel): GetPaymentManagementPortalResponseDto
        {
            // readString returns null when null was written, so a missing url stays null after the
            // round trip.
            return GetPaymentManagementPortalResponseDto(parcel.readString())
        }

        override fun newArray(size: Int): Array<GetPaymentManagementPortalResponseDto?>
        {
            return arrayOfNulls(size)
        }
    }
}
