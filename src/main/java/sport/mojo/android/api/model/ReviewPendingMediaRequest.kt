/*
 * Request body giving one approve-or-reject decision on pending media.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json

@kotlinx.parcelize.Parcelize @com.squareup.moshi.JsonClass(generateAdapter = true)
data class ReviewPendingMediaRequest(
    @Json(name = "approved") val approved: Boolean
) : Parcelable
