/*
 * Request body naming the kid whose currency is claimed, optionally narrowed to one course;
 * courseId defaults to null.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ClaimCurrencyRequest(
    @Json(name = "kidId")
    val kidId: Long,

    @Json(name = "courseId")
    val courseId: Long? = null,
) : Parcelable
