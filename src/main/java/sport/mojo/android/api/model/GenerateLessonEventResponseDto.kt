/*
 * Wraps the single event read from the JSON field "event" and lets it travel inside an Android
 * Parcel. The parcel form is just the EventDto's own bytes.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GenerateLessonEventResponseDto(
    @Json(name = "event")
    val event: EventDto
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GenerateLessonEventResponseDto> =
            object : Parcelable.Creator<GenerateLessonEventResponseDto> {
                override fun createFromParcel(parcel: Parcel) = GenerateLessonEventResponseDto(
                    EventDto.CREATOR.createFromParcel(parcel)
                )

                override fun newArray(size: Int) = arrayOfNulls<GenerateLessonEventResponseDto>(size)
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No header is written here, so createFromParcel can pass the parcel straight to
        // EventDto's creator.
        event.writeToParcel(parcel, flags)
    }
}
