/*
 * Maps claim states between the numeric codes 0 to 3 used in JSON and the enum constants;
 * toString, encode and decode all work with that numeric text.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = false)
enum class ClaimedByType(val value: Int) {
  @Json(name = "0")
  unknown(0),
  @Json(name = "1")
  unclaimed(1),
  @Json(name = "2")
  claimedByKid(2),
  @Json(name = "3")
  claimedByUser(3);

  override fun toString(): String = value.toString()

  companion object {
    fun encode(data: Any?): String? = (data as? ClaimedByType)?.toString()

    // Matches the constant itself or its numeric text, so both 2 and "2" give claimedByKid; any
    // other input gives null.
    fun decode(data: Any?): ClaimedByType? = values().firstOrNull { it == data ||
        it.toString().lowercase(Locale.ROOT) == data?.toString()?.lowercase(Locale.ROOT) }
  }
}
