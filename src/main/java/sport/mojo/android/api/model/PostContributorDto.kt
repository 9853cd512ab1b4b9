/*
 * Holds a contributor's person and type string, parcelable and mapped to JSON by a generated Moshi
 * adapter.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class PostContributorDto(
  @Json(name = "person") val person: PersonDto,
  @Json(name = "type") val type: String
) : Parcelable
