/*
 * Models a trial subscription's billing details, decoded from JSON by Moshi: amount, charge date,
 * platforms, renewal flag, frequency, display name and an optional manage link. writeToParcel and
 * createFromParcel form a matched pair. Fields go into the Parcel in a fixed order, with enums
 * stored as their constant names, and the creator reads them back in that same order. Any field
 * that is added or reordered must be changed in both methods together.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class TrialSubscriptionDto(
    @Json(name = "billAmount") val billAmount: String,
    @Json(name = "chargeDate") val chargeDate: OffsetDateTime,
    @Json(name = "platform") val platform: DeprecatedSubscriptionPlatform,
    @Json(name = "subscriptionPlatform") val subscriptionPlatform: SubscriptionPlatform,
    @Json(name = "willRenew") val willRenew: Boolean,
    @Json(name = "billingFrequency") val billingFrequency: BillingFrequency,
    @Json(name = "skuDisplayName") val skuDisplayName: String,
    @Json(name = "manageUrl") val manageUrl: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(billAmount)
        dest.writeSerializable(chargeDate)
        // Enums are stored by constant name and restored with valueOf, which throws
        // IllegalArgumentException for a name the enum no longer has.
        dest.writeString(platform.name)
        dest.writeString(subscriptionPlatform.name)
        // The Boolean is encoded as 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt(if(willRenew) 1 else 0)
        dest.writeString(billingFrequency.name)
        dest.writeString(skuDisplayName)
        // manageUrl may be null, and writeString accepts null while readString returns it, so this
        // is the only field read back without !!.
        dest.writeString(manageUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrialSubscriptionDto> =
            object : Parcelable.Creator<TrialSubscriptionDto> {
                override fun createFromParcel(source: Parcel): TrialSubscriptionDto {
                    val billAmount = source.readString()!!
                    val chargeDate = source.readSerializable() as OffsetDateTime
                    val platform = DeprecatedSubscriptionPlatform.valueOf(source.readString()!!)
                    val subscriptionPlatform = SubscriptionPlatform.valueOf(source.readString()!!)
                    val willRenew = source.readInt() != 0
                    val billingFrequency = BillingFrequency.valueOf(source.readString()!!)
                    val skuDisplayName = source.readString()!!
                    val manageUrl = source.readString()
                    return TrialSubscriptionDto(
                        billAmount,
                        chargeDate,
                        platform,
                        subscriptionPlatform,
                        willRenew,
                        billingFrequency,
                        skuDisplayName,
                        manageUrl
                    )
                }

                override fun newArray(size: Int) =
                    arrayOfNulls<TrialSubscriptionDto>(size)
            }
    }
}
