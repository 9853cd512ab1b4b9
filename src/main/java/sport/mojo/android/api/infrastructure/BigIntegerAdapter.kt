package sport.mojo.android.api.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.math.BigInteger

class BigIntegerAdapter {

  @ToJson
  fun toJson(value: BigInteger): String {
    return value.toString()
  }

  @FromJson
  fun fromJson(s: String): BigInteger {
    return BigInteger(s)
  }
}
