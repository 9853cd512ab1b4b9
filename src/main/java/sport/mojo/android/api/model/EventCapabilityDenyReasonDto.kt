/*
 * Lets the pair travel in an Android Parcel: writeToParcel stores the capability's enum name and
 * then the deny reason's fields, and CREATOR reads them back in that order.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Pairs an [EventCapability] with its [DenyReasonDto].
 */
@JsonClass(generateAdapter = true)
data class EventCapabilityDenyReasonDto(
    @Json(name = "capability") val capability: EventCapability,
    @Json(name = "denyReason") val denyReason: DenyReasonDto,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(capability.name)
        // Written inline rather than as a nested parcelable, so the reader calls
        // DenyReasonDto.CREATOR directly.
        denyReason.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EventCapabilityDenyReasonDto> {
        override fun createFromParcel(parcel: Parcel): EventCapabilityDenyReasonDto {
            // valueOf throws if the stored name matches no EventCapability constant.
            return EventCapabilityDenyReasonDto(
                capability = EventCapability.valueOf(parcel.readString()!!),
                denyReason = DenyReasonDto.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<EventCapabilityDenyReasonDto?> {
            return arrayOfNulls(size)
        }
    }
}
