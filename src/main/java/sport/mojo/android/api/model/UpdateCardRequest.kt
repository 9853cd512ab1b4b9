/*
 * Request body that submits edited card components for one kid, stamped with card and editor
 * version numbers. courseId is optional and defaults to null.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class UpdateCardRequest(
    @Json(name = "kidId")
    val kidId: Long,
    @Json(name = "components")
    val components: List<CardComponentUpdate>,
    @Json(name = "cardVersion")
    val cardVersion: Int,
    @Json(name = "editorVersion")
    val editorVersion: Int,
    @Json(name = "courseId")
    val courseId: Long? = null,
) : Parcelable
