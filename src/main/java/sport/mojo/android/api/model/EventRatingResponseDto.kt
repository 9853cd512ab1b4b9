/*
 * Wraps a single EventDto as a JSON response body and parcels it by handing both directions
 * straight to EventDto. The parcel holds only that event's data, so reading depends on
 * EventDto.CREATOR consuming exactly what its writeToParcel wrote.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventRatingResponseDto(
    @Json(name = "event") val event: EventDto
) : Parcelable {

    constructor(parcel: Parcel) : this(
        EventDto.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        event.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EventRatingResponseDto> {
        override fun createFromParcel(parcel: Parcel): EventRatingResponseDto {
            return EventRatingResponseDto(parcel)
        }

        override fun newArray(size: Int): Array<EventRatingResponseDto?> {
            return arrayOfNulls(size)
        }
    }
}
