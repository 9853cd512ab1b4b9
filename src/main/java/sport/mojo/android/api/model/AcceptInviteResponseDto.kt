/*
 * JSON and Parcelable model holding a required courseId; because it has no default, decoding fails
 * when courseId is missing or null.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize

data class AcceptInviteResponseDto (
    @Json(name="courseId")
    val courseId: Long
):Parcelable
