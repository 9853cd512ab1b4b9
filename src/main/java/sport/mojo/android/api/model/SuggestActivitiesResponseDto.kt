/*
 * Wraps the list of activities returned for a suggestion request, parsed by Moshi and passed
 * between Android components as a Parcelable.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SuggestActivitiesResponseDto(
    @Json(name = "activities") val activities: List<ActivityDto>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuggestActivitiesResponseDto> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so the Creator knows how many ActivityDto entries to read back; an
        // empty list writes just 0.
        parcel.writeInt(activities.size)
        activities.forEach { it.writeToParcel(parcel, flags) }
    }

    class Creator : Parcelable.Creator<SuggestActivitiesResponseDto> {
        override fun createFromParcel(parcel: Parcel): SuggestActivitiesResponseDto {
            // The stored count sizes the list and bounds the loop, and each ActivityDto creator
            // consumes its own bytes in turn, keeping the order of the written list.
            val size = parcel.readInt()
            val activities = ArrayList<ActivityDto>(size)
            for (i in 0 until size) {
                activities.add(ActivityDto.CREATOR.createFromParcel(parcel))
            }
            return SuggestActivitiesResponseDto(activities)
        }

        override fun newArray(size: Int): Array<SuggestActivitiesResponseDto?> {
            return arrayOfNulls(size)
        }
    }
}
