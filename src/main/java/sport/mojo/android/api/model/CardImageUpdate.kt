package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Update of a card image.
 *
 * @property type The image slot the update applies to.
 * @property assetId Asset ID of the new image, if any.
 */
@JsonClass(generateAdapter = true)
data class CardImageUpdate(
    /** The image slot the update applies to. */
    @Json(name = "type")
    val type: CardImageType,
    /** Asset ID of the new image, if any. */
    @Json(name = "assetId")
    val assetId: Long? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The constant name is stored, not its number, so createFromParcel must use valueOf.
        // Renaming a constant fails on data written under the old name.
        dest.writeString(type.name)
        // A 0/1 flag precedes the optional Long, and the reader checks it in the same order.
        if (assetId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(assetId!!)
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<CardImageUpdate> {
            override fun createFromParcel(parcel: Parcel): CardImageUpdate {
                return CardImageUpdate(
                    type = CardImageType.valueOf(parcel.readString()!!),
                    assetId = if (parcel.readInt() == 0) null else parcel.readLong()
                )
            }
            override fun newArray(size: Int): Array<CardImageUpdate?> {
                return arrayOfNulls(size)
            }
        }
    }
}
