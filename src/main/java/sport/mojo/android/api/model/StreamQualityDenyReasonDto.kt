/*
 * Pairs a stream-quality capability with the reason it is denied. Moshi builds it from JSON, and
 * it travels between Android components as a Parcelable. The parcel holds the capability's enum
 * name followed by the deny reason's own parcel data, so writeToParcel and
 * Creator.createFromParcel must keep that order.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Why a particular stream-quality capability is blocked.
 */
@JsonClass(generateAdapter = true)
data class StreamQualityDenyReasonDto(
    @Json(name = "capability") val capability: StreamQualityConfigCapability,
    @Json(name = "denyReason") val denyReason: DenyReasonDto,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(capability.name)
        denyReason.writeToParcel(dest, flags)
    }
    class Creator : Parcelable.Creator<StreamQualityDenyReasonDto> {
        /**
         * valueOf throws if the stored name is not a constant of the current enum, so renaming a
         * constant breaks parcels written before the rename.
         */
        override fun createFromParcel(parcel: Parcel): StreamQualityDenyReasonDto = StreamQualityDenyReasonDto(StreamQualityConfigCapability.valueOf(parcel.readString()!!), DenyReasonDto.CREATOR.createFromParcel(parcel))
        override fun newArray(size: Int): Array<StreamQualityDenyReasonDto?> = arrayOfNulls(size)
    }
    companion object { @JvmField val CREATOR: Parcelable.Creator<StreamQualityDenyReasonDto> = Creator() }
}
