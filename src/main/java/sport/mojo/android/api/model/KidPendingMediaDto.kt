/*
 * Groups a lite kid with a list of pending media entries, mapped from JSON by Moshi and
 * parcelable.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class KidPendingMediaDto(
    @Json(name = "liteKid")
    val liteKid: LiteKidDto,
    @Json(name = "pendingMedia")
    val pendingMedia: List<LitePendingMediaDto>
) : Parcelable
