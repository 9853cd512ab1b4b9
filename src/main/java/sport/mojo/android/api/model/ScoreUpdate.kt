/*
 * Holds two integer scores, one per side, that Moshi reads from and writes to JSON and Android can
 * parcel.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ScoreUpdate(
    @Json(name = "myTeam") val myTeam: Int,
    @Json(name = "opponent") val opponent: Int,
) : Parcelable
