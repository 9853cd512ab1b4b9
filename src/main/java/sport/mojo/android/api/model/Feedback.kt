/*
 * Maps difficulty feedback to the integers 0 to 2, which serve as its JSON names and as the
 * strings that encode and decode exchange.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.Json

/**
 * Difficulty feedback. Serialised as [value], not [ordinal].
 */
enum class Feedback(val value: Int) {
  @Json(name = "0") justRight(0),
  @Json(name = "1") tooEasy(1),
  @Json(name = "2") tooHard(2);

  override fun toString(): String = value.toString()

  companion object {
    fun encode(data: Any?): String? = if (data is Feedback) data.toString() else null

    // Matches on toString, so decode(2) or decode("2") gives tooHard, and any other input gives
    // null.
    fun decode(data: Any?): Feedback? = data?.toString()?.lowercase()?.let { str ->
      entries.firstOrNull { it.toString().lowercase() == str }
    }
  }
}
