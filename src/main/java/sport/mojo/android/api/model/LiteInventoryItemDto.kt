/*
 * Describes one inventory entry: its item type, a quantity, and an optional card asset and an
 * optional pack asset. It is decoded from JSON and passed around as a Parcelable. The parcel
 * layout is the type's enum name, then the quantity, then each asset behind an int presence flag.
 * CREATOR must read these values in exactly that order.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiteInventoryItemDto(
    @Json(name = "itemType")
    val itemType: InventoryItemType,
    @Json(name = "quantity")
    val quantity: Int,
    @Json(name = "cardAsset")
    val cardAsset: LiteCardAssetDto? = null,
    @Json(name = "packAsset")
    val packAsset: LitePackAssetDto? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum is stored by name and read back with valueOf, so a string that matches no
        // InventoryItemType constant throws IllegalArgumentException when the parcel is read.
        parcel.writeString(itemType.name)
        parcel.writeInt(quantity)
        // Optional assets are written as a presence flag followed by the asset itself
        if (cardAsset == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested asset writes its fields straight into the same parcel, so the pack flag
            // that follows only lines up if the asset's CREATOR reads exactly what it wrote.
            cardAsset.writeToParcel(parcel, flags)
        }
        if (packAsset == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            packAsset.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<LiteInventoryItemDto> {
            // The two presence checks test opposite conditions but mean the same thing: 0 means
            // null, and any other value means an asset follows. For example, flags 1 then 0 give a
            // card asset and a null pack asset.
            override fun createFromParcel(parcel: Parcel) = LiteInventoryItemDto(
                InventoryItemType.valueOf(parcel.readString()!!),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else LiteCardAssetDto.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) LitePackAssetDto.CREATOR.createFromParcel(parcel) else null
            )

            override fun newArray(size: Int): Array<LiteInventoryItemDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
