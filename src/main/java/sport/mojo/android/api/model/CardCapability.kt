package sport.mojo.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class CardCapability(val value: Int) {
  @Json(name = "0")
  unknown(0),

  @Json(name = "1")
  canReplaceUserImage(1),

  @Json(name = "2")
  canEdit(2);

  override fun toString(): String = value.toString()

  companion object {
    fun encode(data: Any?): String? = if (data is CardCapability) data.toString() else null

    // Accepts either an entry itself or its value as text, compared case-insensitively.
    fun decode(data: Any?): CardCapability? {
      data ?: return null
      val dataString = data.toString()
      val normalized = dataString.lowercase()
      // Because toString gives the code, decode("2") or decode(2) yields canEdit, while
      // decode("canEdit") finds no match and returns null.
      return values().firstOrNull { data == it || normalized == it.toString().lowercase() }
    }
  }
}
