package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The items an opened pack revealed, in reveal order.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class OpenPackResponseDto(
    @Json(name = "items") val items: List<OpenPackItemDto>,
) : Parcelable
