/*
 * Carries two optional integer amounts read from JSON and passed in a Parcel; each amount defaults
 * to null when its key is missing.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ItemPricingDto(
    @Json(name = "primaryCurrencyAmount") val primaryCurrencyAmount: Int? = null,
    @Json(name = "secondaryCurrencyAmount") val secondaryCurrencyAmount: Int? = null,
) : Parcelable
