/*
 * Lists pack class types, each keyed by a numeric value that is also its JSON name and its text
 * form.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class PackClassType(
  val value:Int
) {
  @Json(name = "0")
  unknown(0),

  @Json(name = "100")
  basic(100),

  @Json(name = "200")
  mega(200),

  @Json(name = "300")
  ultra(300);

  override fun toString(): String {
    return value.toString()
  }

  companion object {
    fun encode(`data`: Any?): String? = if (data is PackClassType) "$data" else null

    /**
     * Matching is on the numeric text, so decode(200) or decode("200") gives mega, while
     * decode("mega") gives null because toString returns "200".
     */
    fun decode(`data`: Any?): PackClassType? = if (data != null) values().find { data == it ||
        "$data".lowercase() == "$it".lowercase() } else null
  }
}
