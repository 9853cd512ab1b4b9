/*
 * Carries an event's id, title, subtitle and thumbnail URL, which can be read from JSON and
 * written to a Parcel. The parcel constructor reads the fields in exactly the order writeToParcel
 * writes them: the long first, then the three strings.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiveEventMetadataDto(
    @Json(name = "eventId")
    val eventId: Long,
    @Json(name = "displayTitle")
    val displayTitle: String,
    @Json(name = "displaySubtitle")
    val displaySubtitle: String,
    @Json(name = "thumbnailUrl")
    val thumbnailUrl: String
) : Parcelable {
    constructor(source: Parcel) : this(
        source.readLong(),
        source.readString()!!,
        source.readString()!!,
        source.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(eventId)
        dest.writeString(displayTitle)
        dest.writeString(displaySubtitle)
        dest.writeString(thumbnailUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveEventMetadataDto> = object : Parcelable.Creator<LiveEventMetadataDto> {
            override fun createFromParcel(source: Parcel): LiveEventMetadataDto =
                LiveEventMetadataDto(source)

            override fun newArray(size: Int): Array<LiveEventMetadataDto?> = arrayOfNulls(size)
        }
    }
}
