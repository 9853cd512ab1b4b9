/*
 * Wraps a single place id for requests, serialized as JSON and passable through Parcels.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json

@kotlinx.parcelize.Parcelize @com.squareup.moshi.JsonClass(generateAdapter = true)
data class RequestPlaceMetadata(
    @Json(name = "id") val id: Long
) : Parcelable
