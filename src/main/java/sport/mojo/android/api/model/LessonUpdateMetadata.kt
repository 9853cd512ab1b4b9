/*
 * Carries three optional values, all defaulting to null, as a Moshi-serialized, Parcelable object;
 * two of them are marked deprecated but are still mapped to JSON.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class LessonUpdateMetadata(
    @Json(name = "requireRebuildConfirmation")
    @Deprecated("This property is deprecated.")
    val requireRebuildConfirmation: Boolean? = null,
    @Json(name = "userConfirmedRebuild")
    @Deprecated("This property is deprecated.")
    val userConfirmedRebuild: Boolean? = null,
    @Json(name = "rebuildChoice")
    val rebuildChoice: RebuildChoice? = null
) : Parcelable
