/*
 * Holds an image URL with its alternative text, parsed from JSON by a generated Moshi adapter and
 * parcelable.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ImageDto(
        @Json(name = "url")         val url: String,
        @Json(name = "altText")     val altText: String
): Parcelable
