/*
 * Reply to a currency claim with two required integer amounts, read by Moshi and passed between
 * Android components as a Parcelable.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ClaimCurrencyResponseDto(
    @Json(name = "claimedCurrencyAmount")
    val claimedCurrencyAmount: Int,

    @Json(name = "primaryCurrencyAmount")
    val primaryCurrencyAmount: Int,
) : Parcelable
