package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * API response body for updating the saved state of a template.
 *
 * @property isSaved Saved state of the template.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class UpdateTemplateSavedStateResponse(
    @Json(name = "isSaved")
    val isSaved: Boolean? = null,
) : Parcelable
