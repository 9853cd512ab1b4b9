/*
 * Holds one pack asset from the API; Moshi maps each JSON key to a property, and Parcelize lets
 * instances pass between Android components.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * All seven properties are non-null, so the adapter below rejects JSON that omits any key or sets
 * it to null.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class PackAssetDto(
    @Json(name = "id")
    val id: Long,
    @Json(name = "displayTitle")
    val displayTitle: String,
    @Json(name = "displaySubtitle")
    val displaySubtitle: String,
    @Json(name = "assetUrl")
    val assetUrl: String,
    @Json(name = "itemCount")
    val itemCount: Int,
    @Json(name = "packClassType")
    val packClassType: PackClassType,
    @Json(name = "displayOdds")
    val displayOdds: List<DisplayOddsDto>,
) : Parcelable
