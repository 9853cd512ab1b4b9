/*
 * Wraps a list of PlayerHomeComponentDto cards and an optional title for JSON parsing and Parcel
 * transfer. The card count goes first, then each card inline, then the title.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlayerHomeContainerDto(
        @Json(name = "cards")
        val cards: List<PlayerHomeComponentDto>,
        @Json(name = "displayTitle")
        val displayTitle: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cards.size)
        // Cards carry no per-item header, so reading relies on each card consuming exactly the
        // data it wrote.
        cards.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(displayTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlayerHomeContainerDto> {
        override fun createFromParcel(parcel: Parcel): PlayerHomeContainerDto {
            return PlayerHomeContainerDto(
                    mutableListOf<PlayerHomeComponentDto>().apply {
                        // An empty list was written as 0, so repeat runs zero times and the title
                        // is read next.
                        val count = parcel.readInt()
                        repeat(count) {
                            add(PlayerHomeComponentDto.CREATOR.createFromParcel(parcel))
                        }
                    },
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<PlayerHomeContainerDto?> {
            return arrayOfNulls(size)
        }
    }
}
