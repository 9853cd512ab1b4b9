/*
 * Wraps one kid card from a JSON response and makes it Parcelable by handing all parcel work to
 * the KidCardDto inside it.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(
    generateAdapter = true
)
data class GetSingleKidPlayerCardResponseDto(
    @Json(name = "kidCard") val kidCard: KidCardDto
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetSingleKidPlayerCardResponseDto> =
                object : Parcelable.Creator<GetSingleKidPlayerCardResponseDto> {
                    override fun createFromParcel(parcel: Parcel): GetSingleKidPlayerCardResponseDto =
                            GetSingleKidPlayerCardResponseDto(
                kidCard = parcelableCreator<KidCardDto>().createFromParcel(parcel)
    )

                    // Returns an array of nulls of the requested size, for callers that need a
                    // typed array of this class.
                    override fun newArray(size: Int):
                            Array<GetSingleKidPlayerCardResponseDto?> = arrayOfNulls(size)
                }
    }

    override fun describeContents(): Int = 0

    /**
     * Only the card's fields are written, with no count or flag. That is why createFromParcel
     * passes the parcel straight to parcelableCreator<KidCardDto>().
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        kidCard.writeToParcel(parcel, flags)

    }
}
