package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * DTO for the payload of live event elements
 *
 * @param displayScoreboard Whether the live event component should show a scoreboard or not
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class FanZoneLiveEventComponentDto(
    @Json(name = "displayScoreboard")
    val displayScoreboard: Boolean,
) : Parcelable
