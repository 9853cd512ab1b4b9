/*
 * Carries one required flag, setToSaved, that is sent as JSON and can be parcelled.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class UpdateTemplateSavedStateRequest(
    @Json(name = "setToSaved")

val
    setToSaved: Boolean
) : Parcelable
