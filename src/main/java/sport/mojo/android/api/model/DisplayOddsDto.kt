/*
 * Pairs a Rarity with a basisPoints integer, parsed by Moshi and parcelled as the rarity's
 * constant name followed by the int, which createFromParcel must read in that order.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DisplayOddsDto(
        @Json(name = "rarity")
    val rarity: Rarity,
        @Json(name = "basisPoints")
    val basisPoints: kotlin.Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes the enum name rather than a numeric code, so createFromParcel restores it with
        // valueOf, which throws on an unknown name.
        out.writeString(rarity.name)
        out.writeInt(basisPoints)
    }

    companion object CREATOR : Parcelable.Creator<DisplayOddsDto> {
        override fun createFromParcel(source: Parcel): DisplayOddsDto =
                DisplayOddsDto(Rarity.valueOf(source.readString()!!), source.readInt())

        override fun newArray(size: Int): Array<DisplayOddsDto?> = arrayOfNulls(size)
    }
}
