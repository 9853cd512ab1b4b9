/*
 * Pairs a pack asset with its pricing; Moshi generates its JSON adapter and Parcelize makes it
 * Parcelable.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class BuyablePackDto(
  @Json(name = "pack")
  val pack: PackAssetDto,
  @Json(name = "pricing")
  val pricing: ItemPricingDto,
) : Parcelable
