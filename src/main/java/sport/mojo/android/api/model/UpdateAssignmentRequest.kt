/*
 * Request body carrying a single required name, usable as JSON or as a Parcelable.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class UpdateAssignmentRequest(
    @Json(name = "name")
    val name: String
) : Parcelable
