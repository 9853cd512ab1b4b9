/*
 * Holds one shared Moshi builder with the custom type adapters registered, and a Moshi instance
 * built from it lazily.
 */
package sport.mojo.android.api.infrastructure

import com.squareup.moshi.Moshi

object Serializer {

  @JvmStatic
  val moshiBuilder: Moshi.Builder = Moshi.Builder()
    .add(OffsetDateTimeAdapter())
    .add(LocalDateTimeAdapter())
    .add(LocalDateAdapter())
    .add(UUIDAdapter())
    .add(ByteArrayAdapter())
    .add(URIAdapter())
    .add(BigDecimalAdapter())
    .add(BigIntegerAdapter())

  /**
   * Built on first access; adapters added to moshiBuilder after that do not reach this instance.
   */
  @JvmStatic
  val moshi: Moshi by lazy {
    moshiBuilder
      .build()
  }
}
