/*
 * Carries an asset card configuration that Moshi's generated adapter reads from JSON and that can
 * be written to a Parcel.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class AssetCardConfigDto(
    @Json(name = "capabilities")
    val capabilities: List<CardImageCapability>,
    @Json(name = "limitReason")
    val limitReason: LimitReason,
    @Json(name = "maxAssetCount")
    val maxAssetCount: Int? = null
):Parcelable
