package sport.mojo.android.http.headers

import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds HttpHeaders to every request; header() replaces a value already set under the same name.
 */
class HttpHeadersInterceptor @Inject constructor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder().apply {
            HttpHeaders.getHttpHeaders().forEach { (name, value) -> header(name, value) }
        }.build()
        return chain.proceed(request)
    }
}
