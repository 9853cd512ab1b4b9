/*
 * Response body whose nullable isSaved flag defaults to null, so JSON without that key still
 * yields an instance.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class UpdateMaterialSavedStateResponse(
    @Json(name = "isSaved")
    val isSaved: Boolean? = null
) : Parcelable
