/*
 * Wraps the ordered list of Today components and parcels it as a count followed by each component
 * in turn.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TodayTabResponseDto(
    @Json(name = "layout")
    val layout: List<TodayComponentDto>
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the count first so the reader knows how many components to read. An empty layout
        // writes only 0.
        parcel.writeInt(layout.size)
        layout.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TodayTabResponseDto> = object : Parcelable.Creator<TodayTabResponseDto> {
            override fun createFromParcel(parcel: Parcel): TodayTabResponseDto {
                val count = parcel.readInt()
                // Presized to the count read earlier. With a count of 0, repeat does nothing and
                // the list stays empty.
                val layout = ArrayList<TodayComponentDto>(count)
                repeat(count) {
                    layout.add(TodayComponentDto.CREATOR.createFromParcel(parcel))
                }
                return TodayTabResponseDto(layout = layout)
            }

            override fun newArray(size: Int): Array<TodayTabResponseDto?> = arrayOfNulls(size)
        }
    }
}
