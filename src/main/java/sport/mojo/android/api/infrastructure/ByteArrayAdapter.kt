package sport.mojo.android.api.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.Base64

/**
 * Byte arrays travel as Base64 text.
 */
class ByteArrayAdapter {

  @ToJson
  fun toJson(data: ByteArray): String {
    return Base64.getEncoder().encodeToString(data)
  }

  @FromJson
  fun fromJson(data: String): ByteArray {
    return Base64.getDecoder().decode(data)
  }
}
