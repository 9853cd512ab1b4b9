/*
 * Carries one card layer's components and capabilities through JSON and through Android parcels.
 * Writing and reading must keep the same order: component count, each component's own parcel data,
 * capability count, then each capability's constant name.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Layer of a card, made of render components.
 *
 * @property components Components of the layer.
 * @property capabilities Capabilities of the layer.
 */
@JsonClass(generateAdapter = true)
data class CardLayerDto(
    /** Components of the layer. */
    @Json(name = "components")
    val components: List<CardRenderComponentDto>,
    /** Capabilities of the layer. */
    @Json(name = "capabilities")
    val capabilities: List<CardLayerCapability>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(components.size)
        for (dto in components) {
            // Each component writes its fields inline, so the reader must hand the same parcel to
            // CardRenderComponentDto.CREATOR at the matching position.
            dto.writeToParcel(dest, flags)
        }
        dest.writeInt(capabilities.size)
        for (dto in capabilities) {
            // The constant name is stored rather than the numeric code, so a name that is not
            // among the current constants makes valueOf throw on read.
            dest.writeString(dto.name)
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<CardLayerDto> {
            override fun createFromParcel(parcel: Parcel): CardLayerDto {
                return CardLayerDto(
                    components = (0 until parcel.readInt()).mapTo(ArrayList<CardRenderComponentDto>()) {
                        CardRenderComponentDto.CREATOR.createFromParcel(parcel)
                    },
                    capabilities = (0 until parcel.readInt()).mapTo(ArrayList<CardLayerCapability>()) {
                        CardLayerCapability.valueOf(parcel.readString()!!)
                    }
                )
            }
            override fun newArray(size: Int): Array<CardLayerDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
