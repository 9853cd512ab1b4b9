package sport.mojo.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class TextStyle(val value: Int) {
  /**
   * The JSON carries the numeric code as a string, so "2" reads as courseNameText.
   */
  @Json(name = "0")
  unknown(0),
  @Json(name = "1")
  profileNameText(1),
  @Json(name = "2")
  courseNameText(2),
  @Json(name = "3")
  footnote(3);

  /**
   * The string form is the numeric code, which encode and decode both depend on.
   */
  override fun toString(): String = value.toString()

  companion object {
    /**
     * Returns the string form of a [TextStyle], or null for any other value.
     */
    fun encode(data: Any?): String? = if (data is TextStyle) data.toString() else null

    /**
     * Finds the [TextStyle] that is [data] itself or whose string form matches it, ignoring case.
     */
    fun decode(data: Any?): TextStyle? =
        if (data != null) {
            // Matching is on the code's text, so 3 and "3" both decode to footnote.
            val lowerCaseData = data.toString().lowercase()
            values().firstOrNull { data === it || lowerCaseData == it.toString().lowercase() }
        } else {
            null
        }
  }
}
