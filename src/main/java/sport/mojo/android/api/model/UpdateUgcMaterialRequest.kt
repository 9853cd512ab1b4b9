package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * API request body for updating a UGC material.
 *
 * @property name Display name of the UGC material.
 * @property description Description of the UGC material.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class UpdateUgcMaterialRequest(
  @Json(name = "name")
  val name: String,
  @Json(name = "description")
  val description: String,
) : Parcelable
