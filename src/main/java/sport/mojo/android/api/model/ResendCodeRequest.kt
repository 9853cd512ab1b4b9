/*
 * Request body naming the email address whose code should be sent again.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json

@kotlinx.parcelize.Parcelize @com.squareup.moshi.JsonClass(generateAdapter = true)
data class ResendCodeRequest(
    @Json(name = "email") val email: String
) : Parcelable
