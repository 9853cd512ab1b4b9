/*
 * Pairs an ApiIntervalType with its display label for JSON and for Parcel transport. writeToParcel
 * writes two strings, the type name and then the label, and Creator reads them back in that order.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IntervalSettingsOptionDto(
        @Json(name = "type")
        val type: ApiIntervalType,
        @Json(name = "displayLabel")
        val displayLabel: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // createFromParcel turns this name back into a constant with valueOf, so a name with no
        // matching ApiIntervalType constant throws IllegalArgumentException.
        out.writeString(type.name)
        out.writeString(displayLabel)
    }

    class Creator : Parcelable.Creator<IntervalSettingsOptionDto> {
        override fun createFromParcel(parcel: Parcel): IntervalSettingsOptionDto = IntervalSettingsOptionDto(
                type = ApiIntervalType.valueOf(parcel.readString()!!),
                displayLabel = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<IntervalSettingsOptionDto?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IntervalSettingsOptionDto> = Creator()
    }
}
