package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * DTO representing the information of the creator of a media item
 *
 * @param displayName The name that we can show to the user
 * @param userId The internal ID that identifies this user
 */
@Parcelize
@JsonClass(generateAdapter = true)
public data class MediaItemCreatorDto(
  /**
   * The name that we can show to the user
   */
  @Json(name = "displayName")
  public val displayName: String,
  /**
   * The internal ID that identifies this user
   */
  @Json(name = "userId")
  public val userId: String,
) : Parcelable
