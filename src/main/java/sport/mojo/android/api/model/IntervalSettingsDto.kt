/*
 * Holds one interval setting, meaning a label, the currently chosen interval option and the list
 * of options offered, and maps it to JSON through Moshi and to an Android Parcel. writeToParcel
 * writes the label, then the chosen option, then the option count followed by each option.
 * Creator.createFromParcel reads these back in the same order and uses
 * IntervalSettingsOptionDto.CREATOR for every option, so both sides must keep that order.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IntervalSettingsDto(
        @Json(name = "displayLabel")
        val displayLabel: String,
        @Json(name = "interval")
        val interval: IntervalSettingsOptionDto,
        @Json(name = "options")
        val options: List<IntervalSettingsOptionDto>,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(displayLabel)
        interval.writeToParcel(out, flags)
        // The count lets the reader know how many options follow, and an empty list writes 0 and
        // reads back as an empty list.
        out.writeInt(options.size)
        options.forEach { it.writeToParcel(out, flags) }
    }

    class Creator : Parcelable.Creator<IntervalSettingsDto> {
        override fun createFromParcel(parcel: Parcel): IntervalSettingsDto = IntervalSettingsDto(
                displayLabel = parcel.readString()!!,
                interval = IntervalSettingsOptionDto.CREATOR.createFromParcel(parcel),
                options = parcel.readInt().let { size ->
                    ArrayList<IntervalSettingsOptionDto>(size).apply {
                        repeat(size) { add(IntervalSettingsOptionDto.CREATOR.createFromParcel(parcel)) }
                    }
                }
        )

        override fun newArray(size: Int): Array<IntervalSettingsDto?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IntervalSettingsDto> = Creator()
    }
}
