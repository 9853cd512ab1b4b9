/*
 * Wraps one event with an optional display title and subtitle, for JSON decoding via Moshi and
 * transfer as a Parcelable. The event is written first through its own writeToParcel, then the two
 * strings.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class DeprecatedEventComponentDto(
    @Json(name = "event")
    val event: DeprecatedTodayEventDto,
    @Json(name = "displayTitle")
    val displayTitle: String? = null,
    @Json(name = "displaySubtitle")
    val displaySubtitle: String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        event.writeToParcel(parcel, flags)
        parcel.writeString(displayTitle)
        parcel.writeString(displaySubtitle)
    }

    companion object CREATOR : Parcelable.Creator<DeprecatedEventComponentDto> {
        override fun createFromParcel(parcel: Parcel): DeprecatedEventComponentDto {
            // parcelableCreator looks up the Parcelable.Creator of DeprecatedTodayEventDto. It
            // must consume exactly what event.writeToParcel wrote so that the two strings after it
            // line up.
            val event = parcelableCreator<DeprecatedTodayEventDto>().createFromParcel(parcel)
            val displayTitle = parcel.readString()
            val displaySubtitle = parcel.readString()
            return DeprecatedEventComponentDto(event, displayTitle, displaySubtitle)
        }

        override fun newArray(size: Int): Array<DeprecatedEventComponentDto?> {
            return arrayOfNulls(size)
        }
    }
}
