/*
 * Width and height pair, both required, read and written by ResolutionConfigDtoJsonAdapter.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json

@kotlinx.parcelize.Parcelize @com.squareup.moshi.JsonClass(generateAdapter = true)
data class ResolutionConfigDto(
    @Json(name = "width") val width: Int,
    @Json(name = "height") val height: Int
) : Parcelable
