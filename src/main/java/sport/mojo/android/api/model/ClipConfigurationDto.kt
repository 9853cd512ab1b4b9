/*
 * Holds the minimum and maximum clip lengths in seconds, read from JSON through a generated Moshi
 * adapter and passed between Android components as a Parcelable.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ClipConfigurationDto(
    @Json(name = "minimumClipLengthSec")
    val minimumClipLengthSec: Long,
    @Json(name = "maximumClipLengthSec")
    val maximumClipLengthSec: Long
) : Parcelable
