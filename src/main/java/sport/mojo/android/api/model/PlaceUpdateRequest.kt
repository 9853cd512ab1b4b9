/*
 * Holds the JSON body for updating a place, with the create request's fields plus a version
 * number; Moshi generates its adapter.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Unlike name, version has no default, so every update must pass a version value.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class PlaceUpdateRequest(
    @Json(name = "formattedAddress") val formattedAddress: String,
    @Json(name = "spaceAvailable") val spaceAvailable: SpaceAvailable,
    @Json(name = "version") val version: Int,
    @Json(name = "name") val name: String? = null
) : Parcelable
