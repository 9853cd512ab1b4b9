/*
 * Carries an optional lesson template id; when the JSON omits it, the id defaults to null.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class GenerateLessonEventRequest(
    @Json(name = "templateId") val templateId: Long? = null
) : Parcelable
