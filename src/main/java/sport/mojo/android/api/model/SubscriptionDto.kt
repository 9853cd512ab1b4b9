/*
 * Holds a subscription type plus three optional detail parts, read from JSON through Moshi's
 * generated adapter and passed between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must handle the same sequence: the enum name first, then user, club and
 * trial parts in that fixed order, each behind its flag.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionDto(
    @Json(name = "subscriptionType") val subscriptionType: SubscriptionType,
    @Json(name = "userSubscription") val userSubscription: UserSubscriptionDto? = null,
    @Json(name = "clubSubscription") val clubSubscription: ClubSubscriptionDto? = null,
    @Json(name = "trialSubscription") val trialSubscription: TrialSubscriptionDto? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionDto> = Creator()
    }

    override fun describeContents(): Int = 0

    // Each optional part is preceded by a presence flag (1 = present, 0 = absent).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The type is stored by constant name, not by its integer value; valueOf on readback
        // throws if the name matches no constant.
        parcel.writeString(subscriptionType.name)
        userSubscription?.let { parcel.writeInt(1); it.writeToParcel(parcel, flags) } ?: parcel.writeInt(0)
        clubSubscription?.let { parcel.writeInt(1); it.writeToParcel(parcel, flags) } ?: parcel.writeInt(0)
        trialSubscription?.let { parcel.writeInt(1); it.writeToParcel(parcel, flags) } ?: parcel.writeInt(0)
    }

    class Creator : Parcelable.Creator<SubscriptionDto> {
        /**
         * Reads in write order: a flag of 0 gives null, and any other value hands the following
         * bytes to that part's own creator.
         */
        override fun createFromParcel(parcel: Parcel): SubscriptionDto =
            SubscriptionDto(
                subscriptionType = SubscriptionType.valueOf(parcel.readString()!!),
                userSubscription = if (parcel.readInt() != 0) UserSubscriptionDto.CREATOR.createFromParcel(parcel) else null,
                clubSubscription = if (parcel.readInt() != 0) ClubSubscriptionDto.CREATOR.createFromParcel(parcel) else null,
                trialSubscription = if (parcel.readInt() != 0) TrialSubscriptionDto.CREATOR.createFromParcel(parcel) else null
            )

        override fun newArray(size: Int): Array<SubscriptionDto?> =
            arrayOfNulls(size)
    }
}
