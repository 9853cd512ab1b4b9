/*
 * Moshi adapter that writes UUID as its hyphenated string and reads it back with UUID.fromString,
 * which throws IllegalArgumentException on malformed text.
 */
package sport.mojo.android.api.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.UUID

class UUIDAdapter {

  @ToJson
  fun toJson(uuid: UUID): String {
    return uuid.toString()
  }

  @FromJson
  fun fromJson(s: String): UUID {
    return UUID.fromString(s)
  }
}
