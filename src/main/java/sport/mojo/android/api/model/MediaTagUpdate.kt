/*
 * Parcelable tag change carried as JSON. action and kidId are required, while actionId and
 * customAction default to null when omitted.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
public data class MediaTagUpdate(
  @Json(name = "action")
  public val action: TagAction,
  @Json(name = "kidId")
  public val kidId: Long,
  @Json(name = "actionId")
  public val actionId: String? = null,
  @Json(name = "customAction")
  public val customAction: String? = null,
) : Parcelable
