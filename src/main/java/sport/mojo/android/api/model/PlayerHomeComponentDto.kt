/*
 * Holds the display data for one player home component as parsed from JSON by a Moshi-generated
 * adapter, and lets it travel in an Android Parcel. writeToParcel emits the fields in constructor
 * order, and CREATOR.createFromParcel reads them back in that same order, so both must change
 * together. The nested kid is written inline through LiteKidDto's own parcel methods, and action
 * travels as its enum name.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlayerHomeComponentDto(
        @Json(name = "displayTitle")
        val displayTitle: String,
        @Json(name = "displaySubtitle")
        val displaySubtitle: String,
        @Json(name = "backgroundImageUrl")
        val backgroundImageUrl: String,
        @Json(name = "kid")
        val kid: LiteKidDto,
        @Json(name = "action")
        val action: PlayerCardComponentAction,
        @Json(name = "showShareButton")
        val showShareButton: Boolean,
        @Json(name = "displayPretitle")
        val displayPretitle: String? = null,
        @Json(name = "description")
        val description: String? = null,
        @Json(name = "ctaText")
        val ctaText: String? = null,
        @Json(name = "kidCutoutImageUrl")
        val kidCutoutImageUrl: String? = null,
        @Json(name = "imageUrl")
        val imageUrl: String? = null,
        @Json(name = "earnedCurrencyAmount")
        val earnedCurrencyAmount: Int? = null,
        @Json(name = "primaryCurrencyAmount")
        val primaryCurrencyAmount: Int? = null,
        @Json(name = "claimCurrencyAmount")
        val claimCurrencyAmount: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayTitle)
        parcel.writeString(displaySubtitle)
        parcel.writeString(backgroundImageUrl)
        // Written inline with no type header, so the reader must call LiteKidDto.CREATOR directly
        // at this exact point rather than using readParcelable.
        kid.writeToParcel(parcel, flags)
        // Stored by enum name; createFromParcel restores it with valueOf, which throws
        // IllegalArgumentException for a name that matches no constant.
        parcel.writeString(action.name)
        // Booleans go in as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (showShareButton) 1 else 0)
        parcel.writeString(displayPretitle)
        parcel.writeString(description)
        parcel.writeString(ctaText)
        parcel.writeString(kidCutoutImageUrl)
        parcel.writeString(imageUrl)
        // Nullable ints are written as a presence flag followed by the value
        if (earnedCurrencyAmount != null) {
            // For example, 50 is written as 1 then 50, while null is a single 0, so the reader
            // consumes one or two ints for each of these fields.
            parcel.writeInt(1)
            parcel.writeInt(earnedCurrencyAmount)
        } else {
            parcel.writeInt(0)
        }
        if (primaryCurrencyAmount != null) {
            parcel.writeInt(1)
            parcel.writeInt(primaryCurrencyAmount)
        } else {
            parcel.writeInt(0)
        }
        if (claimCurrencyAmount != null) {
            parcel.writeInt(1)
            parcel.writeInt(claimCurrencyAmount)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlayerHomeComponentDto> {
        /**
         * Reads in writeToParcel's order. The !! on the first three strings and on the action name
         * throws NullPointerException if a null arrived there, which the non-null properties
         * prevent on the writing side.
         */
        override fun createFromParcel(parcel: Parcel): PlayerHomeComponentDto {
            return PlayerHomeComponentDto(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    LiteKidDto.CREATOR.createFromParcel(parcel),
                    PlayerCardComponentAction.valueOf(parcel.readString()!!),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null)
        }

        override fun newArray(size: Int): Array<PlayerHomeComponentDto?> {
            return arrayOfNulls(size)
        }
    }
}
