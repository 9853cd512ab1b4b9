/*
 * Pairs an event with its assignment summary, parsed by Moshi under the keys event and
 * assigmentSummary, and makes the pair Parcelable by delegating to each part's own writeToParcel
 * and CREATOR.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetEventResponseDto(
    @Json(name="event") val event: EventDto,
    @Json(name="assigmentSummary") val assigmentSummary: EventAssignmentSummaryDto
) : Parcelable{
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The event must be written before the summary because createFromParcel reads them by
        // position in that order, with no length or tag between them.
        event.writeToParcel(dest, flags)
        assigmentSummary.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetEventResponseDto> =
            object : Parcelable.Creator<GetEventResponseDto> {
                override fun createFromParcel(parcel: Parcel) = GetEventResponseDto(
                    event = EventDto.CREATOR.createFromParcel(parcel),
                    assigmentSummary = EventAssignmentSummaryDto.CREATOR.createFromParcel(
                        parcel)
                )

                override fun newArray(size: Int): Array<GetEventResponseDto?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
