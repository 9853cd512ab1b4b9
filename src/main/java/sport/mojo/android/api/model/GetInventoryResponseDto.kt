/*
 * Wraps the inventory item list from the response, decoded by Moshi codegen and made parcelable by
 * Parcelize.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class GetInventoryResponseDto(
    @Json(name = "items")
    val items: List<LiteInventoryItemDto>,
) : Parcelable
