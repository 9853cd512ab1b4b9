package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Both lists are required: a missing key fails parsing, while an empty array is accepted.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class CapabilitiesDto(
  @Json(name = "userCapabilities")
  val userCapabilities: List<UserCapability>,
  @Json(name = "courseCapabilities")
  val courseCapabilities: List<CourseCapabilitiesDto>,
) : Parcelable
