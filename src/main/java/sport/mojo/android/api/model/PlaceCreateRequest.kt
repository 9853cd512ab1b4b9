/*
 * Holds the JSON body for creating a place; Moshi generates its adapter, and Parcelize lets it
 * travel between Android components.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Callers may leave out name because it defaults to null, but they must always give an address and
 * space.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class PlaceCreateRequest(
    @Json(name = "formattedAddress") val formattedAddress: String,
    @Json(name = "spaceAvailable") val spaceAvailable: SpaceAvailable,
    @Json(name = "name") val name: String? = null
) : Parcelable
