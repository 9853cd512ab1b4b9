/*
 * Holds a user's subscription as a Moshi adapter decodes it from JSON, and lets it pass between
 * Android components by writing each field into a Parcel and rebuilding them in the same order.
 * Enums travel as their constant names and dates as serialized objects, so writeToParcel and
 * Creator must stay in step.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class UserSubscriptionDto(
    @Json(name = "billAmount") val billAmount: String,
    @Json(name = "renewDate") val renewDate: OffsetDateTime,
    @Json(name = "platform") val platform: DeprecatedSubscriptionPlatform,
    @Json(name = "subscriptionPlatform") val subscriptionPlatform: SubscriptionPlatform,
    @Json(name = "willRenew") val willRenew: Boolean,
    @Json(name = "legacyCoachSingleSportSku") val legacyCoachSingleSportSku: Boolean,
    @Json(name = "billingFrequency") val billingFrequency: BillingFrequency,
    @Json(name = "skuDisplayName") val skuDisplayName: String,
    @Json(name = "manageUrl") val manageUrl: String? = null,
    @Json(name = "billingIssuesDetectedAt") val billingIssuesDetectedAt: OffsetDateTime? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The write order here is the contract with createFromParcel, so adding, removing or
     * reordering a field must be mirrored there, or later reads land on the wrong values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(billAmount)
        out.writeSerializable(renewDate)
        out.writeString(platform.name)
        out.writeString(subscriptionPlatform.name)
        // Booleans go out as 1 or 0, and the reader counts any nonzero int as true.
        out.writeInt(if (willRenew) 1 else 0)
        out.writeInt(if (legacyCoachSingleSportSku) 1 else 0)
        out.writeString(billingFrequency.name)
        out.writeString(skuDisplayName)
        // manageUrl and billingIssuesDetectedAt may be null here and are read back as nullable.
        out.writeString(manageUrl)
        out.writeSerializable(billingIssuesDetectedAt)
    }

    class Creator : Parcelable.Creator<UserSubscriptionDto> {
        override fun createFromParcel(parcel: Parcel): UserSubscriptionDto {
            // valueOf throws if a written enum name no longer exists, and each !! throws if a
            // required string came back null.
            return UserSubscriptionDto(
                parcel.readString()!!,
                parcel.readSerializable() as OffsetDateTime,
                DeprecatedSubscriptionPlatform.valueOf(parcel.readString()!!),
                SubscriptionPlatform.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                BillingFrequency.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readSerializable() as OffsetDateTime?,
            )
        }

        override fun newArray(size: Int): Array<UserSubscriptionDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up to unparcel this
         * class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UserSubscriptionDto> = Creator()
    }
}
