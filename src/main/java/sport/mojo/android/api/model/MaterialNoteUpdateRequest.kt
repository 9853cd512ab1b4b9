/*
 * Holds a note's text and a version number, convertible to JSON and passable in an Android Parcel.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class MaterialNoteUpdateRequest(
        @Json(name = "note") val note: String,
        @Json(name = "version") val version: Int
) : Parcelable
