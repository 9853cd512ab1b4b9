/*
 * Holds the count of assignments removed by a delete call, read from the required deletedCount
 * field.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class DeleteAssignmentResponseDto(
    @Json(name = "deletedCount") val deletedCount: Int,
) : Parcelable
