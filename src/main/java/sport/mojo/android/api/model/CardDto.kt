/*
 * Card payload that Moshi maps to and from JSON and that Android passes between components as a
 * Parcel. writeToParcel flattens the fields in declaration order and writes each list as a count
 * followed by its items. CREATOR.createFromParcel reads them back in exactly that order, so the
 * two methods must change together.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardDto(
    @Json(name = "layers")
    val layers: List<CardLayerDto>,

    @Json(name = "capabilities")
    val capabilities: List<CardCapability>,

    @Json(name = "isPlaceholder")
    val isPlaceholder: Boolean,

    @Json(name = "cardVersion")
    val cardVersion: Int,

    @Json(name = "displaySeason")
    val displaySeason: String,

    @Json(name = "editorVersion")
    val editorVersion: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(layers.size)
        layers.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(capabilities.size)
        capabilities.forEach { parcel.writeString(it.name) }
        // The Boolean travels as an Int, 1 for true and 0 for false, and the reader treats any
        // non-zero value as true.
        parcel.writeInt(if (isPlaceholder) 1 else 0)
        parcel.writeInt(cardVersion)
        parcel.writeString(displaySeason)
        parcel.writeInt(editorVersion)
    }

    companion object CREATOR : Parcelable.Creator<CardDto> {
        override fun createFromParcel(parcel: Parcel): CardDto {
            // Arguments are evaluated in order, so each read consumes exactly what the matching
            // write produced; capabilities come back by enum name, and valueOf throws if a name is
            // unknown.
            return CardDto(
                List(parcel.readInt()) { CardLayerDto.CREATOR.createFromParcel(parcel) },
                List(parcel.readInt()) { CardCapability.valueOf(parcel.readString()!!) },
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CardDto?> {
            return arrayOfNulls(size)
        }
    }
}
