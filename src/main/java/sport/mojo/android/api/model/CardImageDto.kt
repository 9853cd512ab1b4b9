/*
 * Image descriptor for a card, serialized to JSON by Moshi and flattened into a Parcel by hand.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order: type name, URL,
 * dimensions, capability count and names, then the optional asset id.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class CardImageDto(
    @Json(name = "type")
    val type: CardImageType,

    @Json(name = "assetUrl")
    val assetUrl: String,

    @Json(name = "baseDimensions")
    val baseDimensions: Vector3Dto,

    @Json(name = "capabilities")
    val capabilities: List<CardImageCapability>,

    @Json(name = "assetId")
    val assetId: Long? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeString(assetUrl)
        // Vector3Dto writes itself inline here, and the reader obtains that type's CREATOR through
        // parcelableCreator, which must consume exactly these values.
        baseDimensions.writeToParcel(parcel, flags)
        parcel.writeInt(capabilities.size)
        capabilities.forEach { parcel.writeString(it.name) }

        // A presence flag comes before the id: 42 is written as 1 and then 42L, while null is
        // written as a lone 0, which the reader maps back to null.
        assetId?.also {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<CardImageDto> {
        override fun createFromParcel(parcel: Parcel): CardImageDto {
            return CardImageDto(
                CardImageType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcelableCreator<Vector3Dto>().createFromParcel(parcel),
                List(parcel.readInt()) { CardImageCapability.valueOf(parcel.readString()!!) },
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<CardImageDto?> {
            return arrayOfNulls(size)
        }
    }
}
