/*
 * Currency widget data that pairs each raw integer amount with a display string, plus a
 * claimableAfter timestamp with a UTC offset. All fields are non-null and have no defaults, so
 * each one must be present in the JSON.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CurrencyWidgetDto(
    @Json(name = "primaryCurrencyAmount") val primaryCurrencyAmount: Int,
    @Json(name = "displayPrimaryCurrencyAmount") val displayPrimaryCurrencyAmount: String,
    @Json(name = "secondaryCurrencyAmount") val secondaryCurrencyAmount: Int,
    @Json(name = "displaySecondaryCurrencyAmount") val displaySecondaryCurrencyAmount: String,
    @Json(name = "earnedAmount") val earnedAmount: Int,
    @Json(name = "displayEarnedAmount") val displayEarnedAmount: String,
    @Json(name = "claimableAfter") val claimableAfter: OffsetDateTime,
) : Parcelable
