/*
 * Groups a kid's course membership, card, currency widget and a removedPremiumAssets flag in one
 * JSON object; all four keys are required, with no defaults.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class KidCardDto(
    @Json(name = "kid") val kid: LiteKidCourseMemberDto,
    @Json(name = "card") val card: CardDto,
    @Json(name = "currency") val currency: CurrencyWidgetDto,
    @Json(name = "removedPremiumAssets") val removedPremiumAssets: Boolean,
) : Parcelable
