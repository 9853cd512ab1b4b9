/*
 * Carries the return URL for a payment-management portal request. It is serialized to JSON under
 * "returnUrl" and parcelled as a single string.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetPaymentManagementPortalRequest(
    @Json(name = "returnUrl")
    val returnUrl: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GetPaymentManagementPortalRequest> {
            override fun createFromParcel(parcel: Parcel): GetPaymentManagementPortalRequest {
                return GetPaymentManagementPortalRequest(
                    returnUrl = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<GetPaymentManagementPortalRequest?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(returnUrl)
    }
}
