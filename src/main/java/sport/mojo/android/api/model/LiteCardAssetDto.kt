/*
 * Describes one card asset and flattens it into a Parcel field by field, with CREATOR reading the
 * same fields back in the same order. Enums travel as their constant names, the Boolean travels as
 * an Int, and the nested dimensions are written by their own writeToParcel.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
public data class LiteCardAssetDto(
  @param:Json(name = "id")
  public val id: Long,
  @param:Json(name = "type")
  public val type: AssetType,
  @param:Json(name = "rarity")
  public val rarity: Rarity,
  @param:Json(name = "assetUrl")
  public val assetUrl: String,
  @param:Json(name = "isSubscriberOnly")
  public val isSubscriberOnly: Boolean,
  @param:Json(name = "assetThumbnailUrl")
  public val assetThumbnailUrl: String,
  @param:Json(name = "baseDimensions")
  public val baseDimensions: Vector3Dto
) : Parcelable {
  public override fun describeContents(): Int = 0

  public override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeLong(id)
    // Written as the constant name; valueOf on the reading side throws if the name is not a
    // constant of AssetType, and the same holds for Rarity.
    dest.writeString(type.name)
    dest.writeString(rarity.name)
    dest.writeString(assetUrl)
    // Encodes true as 1 and false as 0; reading treats any non-zero Int as true.
    dest.writeInt(if (isSubscriberOnly) 1 else 0)
    dest.writeString(assetThumbnailUrl)
    baseDimensions.writeToParcel(dest, flags)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<LiteCardAssetDto> = object :
        Parcelable.Creator<LiteCardAssetDto> {
      // Each read must match the position and type of the corresponding write in writeToParcel.
      // The !! on the strings throws if the parcel holds null where a non-null field was written.
      override fun createFromParcel(source: Parcel): LiteCardAssetDto = LiteCardAssetDto(
        id = source.readLong(),
      type = AssetType.valueOf(source.readString()!!),
      rarity = Rarity.valueOf(source.readString()!!),
      assetUrl = source.readString()!!,
      isSubscriberOnly = source.readInt() != 0,
      assetThumbnailUrl = source.readString()!!,
      baseDimensions = parcelableCreator<Vector3Dto>().createFromParcel(source),
      )

      override fun newArray(size: Int): Array<LiteCardAssetDto?> = arrayOfNulls(size)
    }
  }
}
