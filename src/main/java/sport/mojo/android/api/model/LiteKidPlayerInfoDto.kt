/*
 * Pairs a kid with its player info; Moshi generates the JSON adapter and Parcelize generates the
 * Parcelable code.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class LiteKidPlayerInfoDto(
        @Json(name = "kid")
        val kid: LiteKidDto,
        @Json(name = "playerInfo")
        val playerInfo: PlayerInfoDto
) : Parcelable
