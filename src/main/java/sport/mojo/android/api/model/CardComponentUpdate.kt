package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Only transform is required; id, text and image default to null when absent.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class CardComponentUpdate(
  @Json(name = "transform")
  val transform: TransformDto,
  @Json(name = "id")
  val id: String? = null,
  @Json(name = "text")
  val text: CardTextUpdate? = null,
  @Json(name = "image")
  val image: CardImageUpdate? = null,
) : Parcelable
