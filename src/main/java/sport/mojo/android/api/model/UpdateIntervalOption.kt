/*
 * Holds one interval type, read from and written to JSON under the key "type", and parcelable on
 * Android.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class UpdateIntervalOption(
    @Json(name = "type")
    val type: ApiIntervalType
) : Parcelable
