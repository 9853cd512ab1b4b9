package sport.mojo.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class CardComponentType(val value: Int) {
  @Json(name = "0")
  unknown(0),

  @Json(name = "1")
  image(1),

  @Json(name = "2")
  text(2);

  override fun toString(): String = value.toString()

  companion object {
    // Writes the code as text, so image encodes to "1"; anything that is not an entry, including
    // null, gives null.
    fun encode(data: Any?): String? = if (data is CardComponentType) data.toString() else null

    // Accepts either an entry itself or its value as text, compared case-insensitively.
    fun decode(data: Any?): CardComponentType? {
      data ?: return null
      val dataString = data.toString()
      val normalized = dataString.lowercase()
      return values().firstOrNull { data == it || normalized == it.toString().lowercase() }
    }
  }
}
