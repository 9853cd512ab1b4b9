/*
 * Request body with one required flag, serialized as "setToSaved", saying whether to mark the item
 * saved.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class UpdateMaterialSavedStateRequest(
    @Json(name = "setToSaved")
    val setToSaved: Boolean
) : Parcelable
