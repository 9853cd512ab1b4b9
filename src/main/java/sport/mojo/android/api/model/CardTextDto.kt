/*
 * Holds one card text entry that Moshi maps to and from JSON and that can also pass through an
 * Android Parcel. The Parcel constructor must read fields in the same order that writeToParcel
 * writes them: the text, the type's constant name, the nested properties, then a count followed by
 * one name per capability.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class CardTextDto(
    @Json(name = "text")
    val text: String,
    @Json(name = "type")
    val type: CardTextType,
    @Json(name = "properties")
    val properties: TextPropertiesDto,
    @Json(name = "capabilities")
    val capabilities: List<CardTextCapability>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        text = parcel.readString()!!,
        type = CardTextType.valueOf(parcel.readString()!!),
        properties = parcelableCreator<TextPropertiesDto>().createFromParcel(parcel),
        capabilities = mutableListOf<CardTextCapability>().apply {
            // The count written first decides how many names are read, and a count of 0 gives an
            // empty list.
            repeat(parcel.readInt()) { this += CardTextCapability.valueOf(parcel.readString()!!) }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(type.name)
        // The properties are written inline with no class name, so the constructor reads them back
        // through the creator directly.
        properties.writeToParcel(parcel, flags)
        parcel.writeInt(capabilities.size)
        capabilities.forEach { parcel.writeString(it.name) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CardTextDto> {
        override fun createFromParcel(parcel: Parcel): CardTextDto {
            return CardTextDto(parcel)
        }

        override fun newArray(size: Int): Array<CardTextDto?> {
            return arrayOfNulls(size)
        }
    }
}
