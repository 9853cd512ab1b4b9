/*
 * Pairs a kid member with a card, both required in JSON and carried together as a Parcelable.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ViewOnlyKidCardDto(
    @Json(name = "kid") val kid: LiteKidCourseMemberDto,
    @Json(name = "card") val card: CardDto,
) : Parcelable
