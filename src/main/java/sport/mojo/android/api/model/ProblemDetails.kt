/*
 * Holds a problem-details error body with five optional scalar fields and a string-to-string
 * extensions map, each defaulting to null, read by Moshi and passed between Android components
 * through Parcelize.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ProblemDetails(
    @param:Json(name = "type") val type: String? = null,
    @param:Json(name = "title") val title: String? = null,
    @param:Json(name = "status") val status: Int? = null,
    @param:Json(name = "detail") val detail: String? = null,
    @param:Json(name = "instance") val instance: String? = null,
    @param:Json(name = "extensions") val extensions: Map<String, String>? = null,
) : Parcelable
