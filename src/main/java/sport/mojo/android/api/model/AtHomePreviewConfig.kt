/*
 * Groups an activity count, a window term count and a WindowTermType that Moshi reads from JSON;
 * none has a default, so all three must be given.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class AtHomePreviewConfig(
    @param:Json(name = "activityCount") val activityCount: Int,
    @param:Json(name = "windowTermCount") val windowTermCount: Int,
    @param:Json(name = "windowTermType") val windowTermType: WindowTermType,
) : Parcelable
