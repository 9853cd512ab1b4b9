/*
 * Holds the number of events removed by a delete call, read from the required deletedEventCount
 * field.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class DeleteEventResponseDto(
    @Json(name = "deletedEventCount") val deletedEventCount: Int,
) : Parcelable
