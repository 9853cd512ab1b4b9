/*
 * JSON and Parcelable model with one optional aborted flag, which is null when the JSON key is
 * absent.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize

data class AbortFanZoneMediaUploadResponseDto (
    @Json(name="aborted")
    val aborted: Boolean? = null
):Parcelable
