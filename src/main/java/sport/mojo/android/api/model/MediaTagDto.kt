/*
 * Parcelable pairing of an optional tagged kid with a tag action, both null when missing from
 * JSON.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
public data class MediaTagDto(
  @Json(name = "kid")
  public val kid: LiteKidDto? = null,
  @Json(name = "action")
  public val action: TagActionDto? = null,
) : Parcelable
