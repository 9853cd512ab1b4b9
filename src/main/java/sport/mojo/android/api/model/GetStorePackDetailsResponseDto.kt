/*
 * Wraps one buyable pack from the store pack details response and makes it Parcelable by
 * delegating reading and writing to the BuyablePackDto it holds.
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
data class GetStorePackDetailsResponseDto(
        @Json(name = "pack") val pack: BuyablePackDto
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetStorePackDetailsResponseDto> =
                object : Parcelable.Creator<GetStorePackDetailsResponseDto> {
                    // Reads the pack directly, with no leading count or flag. The pack is
                    // therefore never null here, and the parcel must hold a pack at the current
                    // position.
                    override fun createFromParcel(parcel: Parcel): GetStorePackDetailsResponseDto =
                            GetStorePackDetailsResponseDto(
        pack = parcelableCreator<BuyablePackDto>().createFromParcel(parcel)
    )

                    override fun newArray(size: Int):
                            Array<GetStorePackDetailsResponseDto?> = arrayOfNulls(size)
                }
    }

    override fun describeContents(): Int = 0

    /**
     * Only the pack's fields are written, with no count or flag. That is why createFromParcel
     * passes the parcel straight to parcelableCreator<BuyablePackDto>().
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        pack.writeToParcel(parcel, flags)

    }
}
