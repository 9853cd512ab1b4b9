/*
 * Moshi adapter that writes URI as its string form and parses strings with URI.create, which
 * throws IllegalArgumentException on malformed input.
 */
package sport.mojo.android.api.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.net.URI

class URIAdapter {

  @ToJson
  fun toJson(uri: URI): String {
    return uri.toString()
  }

  @FromJson
  fun fromJson(s: String): URI {
    return URI.create(s)
  }
}
