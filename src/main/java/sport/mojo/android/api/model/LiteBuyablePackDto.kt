/*
 * Pairs a pack asset with its pricing, readable from JSON by a generated adapter and passed
 * between Android components as a Parcelable by writing both children's parcel data one after the
 * other.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
public data class LiteBuyablePackDto(
  @param:Json(name = "pack")
  public val pack: LitePackAssetDto,
  @param:Json(name = "pricing")
  public val pricing: ItemPricingDto
) : Parcelable {
  public override fun describeContents(): Int = 0

  public override fun writeToParcel(dest: Parcel, flags: Int) {
    // createFromParcel reads pack before pricing, so the write order here must stay the same or
    // the two byte streams are misread.
    pack.writeToParcel(dest, flags)
    pricing.writeToParcel(dest, flags)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<LiteBuyablePackDto> = object :
        Parcelable.Creator<LiteBuyablePackDto> {
      // Both children are rebuilt from the same source parcel in the order writeToParcel wrote
      // them.
      override fun createFromParcel(source: Parcel): LiteBuyablePackDto = LiteBuyablePackDto(
        pack = LitePackAssetDto.CREATOR.createFromParcel(source),
      pricing = parcelableCreator<ItemPricingDto>().createFromParcel(source),
      )

      override fun newArray(size: Int): Array<LiteBuyablePackDto?> = arrayOfNulls(size)
    }
  }
}
