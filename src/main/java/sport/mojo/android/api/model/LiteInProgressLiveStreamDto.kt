/*
 * Holds the id, thumbnail URL, display title and display subtitle of a live stream that is in
 * progress. A Moshi-generated adapter reads it from JSON, and it travels between Android
 * components as a Parcelable. writeToParcel writes the four strings in constructor order, and
 * CREATOR reads them back in that same order. A parcel carries no field names, so adding or
 * reordering a field means changing both sides together.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiteInProgressLiveStreamDto(
    @Json(name = "id")
    val id: String,
    @Json(name = "thumbnailUrl")
    val thumbnailUrl: String,
    @Json(name = "displayTitle")
    val displayTitle: String,
    @Json(name = "displaySubtitle")
    val displaySubtitle: String,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(thumbnailUrl)
        parcel.writeString(displayTitle)
        parcel.writeString(displaySubtitle)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LiteInProgressLiveStreamDto> {
            // Each read is asserted non-null with !!, so a parcel that lacks any of the four
            // strings throws here instead of producing a DTO with null fields.
            override fun createFromParcel(parcel: Parcel) = LiteInProgressLiveStreamDto(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )

            override fun newArray(size: Int) = arrayOfNulls<LiteInProgressLiveStreamDto>(size)
        }
    }
}
