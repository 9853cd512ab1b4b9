/*
 * Request body carrying one note text, serialized by Moshi as "note" and parcelable.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class MaterialNoteAddRequest(@Json(name="note") val note:String): Parcelable
