/*
 * Carries the event returned after copying, under the JSON key event. Its parcel form is exactly
 * the nested EventDto's own, with no header added.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CopyEventResponseDto(
    @Json(name = "event") val event: EventDto
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CopyEventResponseDto> {
            override fun createFromParcel(parcel: Parcel): CopyEventResponseDto {
                return CopyEventResponseDto(EventDto.CREATOR.createFromParcel(parcel))
            }
            override fun newArray(size: Int) = arrayOfNulls<CopyEventResponseDto>(size)
        }
    }
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // No null marker or length is written, so the creator can pass the parcel straight to
        // EventDto's creator, and the two must stay in step.
        event.writeToParcel(dest, flags)
    }
}
