/*
 * Decodes a Retrofit response's error body as JSON into T, using the shared Serializer builder
 * unless another is passed; no error body yields null.
 */
package sport.mojo.android.api.infrastructure

import com.squareup.moshi.Moshi
import retrofit2.Response

inline fun <reified T : Any> Response<*>.getErrorResponse(
  serializerBuilder: Moshi.Builder = Serializer.moshiBuilder
): T? {

  // A fresh Moshi is built from the builder on each call.
  val moshi = serializerBuilder.build()
  val adapter = moshi.adapter(T::class.java)
  return errorBody()?.string()?.let {
    adapter.fromJson(it)
  }
}
