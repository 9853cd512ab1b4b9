package sport.mojo.android.api.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.math.BigDecimal

class BigDecimalAdapter {

  @ToJson
  fun toJson(value: BigDecimal): String {
    return value.toPlainString()
  }

  @FromJson
  fun fromJson(s: String): BigDecimal {
    return BigDecimal(s)
  }
}
