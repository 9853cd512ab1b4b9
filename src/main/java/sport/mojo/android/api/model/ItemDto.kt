/*
 * Holds one item read from JSON by a Moshi generated adapter and passed in a Parcel; id and type
 * are required, while post and action default to null.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ItemDto(
    @Json(name = "id") val id: String, @Json(name = "type") val type: ItemType,
    @Json(name = "post") val post: LitePostDto? = null,
    @Json(name = "action") val action: ActionDto? = null,
) : Parcelable
