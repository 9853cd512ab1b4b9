/*
 * Holds an item drawer response: the asset type, subscription flag, inventory items and card
 * configuration, decoded by Moshi codegen and made parcelable by Parcelize.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class GetItemDrawerResponseDto(
    @Json(name = "assetType")
    val assetType: AssetType,
    @Json(name = "isSubscribed")
    val isSubscribed: Boolean,
    @Json(name = "items")
    val items: List<LiteInventoryItemDto>,
    @Json(name = "assetCardConfig")
    val assetCardConfig: AssetCardConfigDto,
) : Parcelable
