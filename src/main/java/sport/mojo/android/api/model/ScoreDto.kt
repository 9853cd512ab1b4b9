/*
 * Holds a score for Moshi JSON and Android parcels: a display label, one TeamScoreDto per side,
 * and a result that defaults to null when absent.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ScoreDto(
    @Json(name = "displayLabel") val displayLabel: String,
    @Json(name = "myTeam") val myTeam: TeamScoreDto,
    @Json(name = "opponent") val opponent: TeamScoreDto,
    @Json(name = "result") val result: ResultType? = null,
) : Parcelable
