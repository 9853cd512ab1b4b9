/*
 * Wraps the KidCardDto list found under the JSON key kidCards, as a Moshi-parsed, Parcelable
 * response body.
 */
package sport.mojo.android.api.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class MyKidPlayerCardsResponseDto(
    @Json(name = "kidCards")
    val kidCards: List<KidCardDto>
) : Parcelable
