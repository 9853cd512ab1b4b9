/*
 * Adds a fixed set of identifying headers to each request passing through an OkHttp chain:
 * platform, SDK level, bundle id, app version, device model, locale, build kind, a random nonce
 * and the analytics session id. The interceptor holds no state, so each call copies the incoming
 * request, sets the headers and forwards the copy.
 */
package sport.mojo.android.http

import android.os.Build
import com.amplitude.api.Amplitude
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response

@Singleton
class AnalyticsInterceptor @Inject constructor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any value already set under the same name, so these values win over
        // the caller's own. The nonce is a new UUID per call, and the session id is read from the
        // shared Amplitude instance each time.
        return chain.proceed(
            request = chain.request()
                .newBuilder()
                .header(HEADER_NAME_PLATFORM, HEADER_VALUE_PLATFORM_ANDROID)
                .header(HEADER_NAME_PLATFORM_VERSION, Build.VERSION.SDK_INT.toString())
                .header(HEADER_NAME_BUNDLE, "sport.mojo.android")
                .header(HEADER_NAME_APP_VERSION, "1.18.1+production-release")
                .header(HEADER_NAME_DEVICE_MODEL, Build.MODEL)
                .header(HEADER_NAME_DEVICE_LOCALE, Locale.getDefault().toString())
                .header(HEADER_NAME_BUILD, HEADER_VALUE_BUILD_RELEASE)
                .header(HEADER_NAME_NONCE, UUID.randomUUID().toString())
                .header(HEADER_NAME_SESSION_ID, Amplitude.getInstance().sessionId.toString())
                .build()
        )
    }

    companion object {

        private const val HEADER_NAME_E_TAG = "If-None-Match"

        private const val HEADER_NAME_PLATFORM = "X-M-P"

        private const val HEADER_NAME_PLATFORM_VERSION = "X-M-PV"

        private const val HEADER_NAME_BUNDLE = "X-M-BNDL"

        private const val HEADER_NAME_APP_VERSION = "X-M-AV"

        private const val HEADER_NAME_DEVICE_MODEL = "X-M-DM"

        private const val HEADER_NAME_DEVICE_LOCALE = "X-M-DL"

        /**
         * Only HEADER_VALUE_BUILD_RELEASE is sent by intercept.
         */
        private const val HEADER_NAME_BUILD = "X-M-B"

        private const val HEADER_VALUE_BUILD_DEBUG = "1"

        private const val HEADER_VALUE_BUILD_RELEASE = "3"

        private const val HEADER_NAME_NONCE = "X-M-N"

        private const val HEADER_NAME_SESSION_ID = "X-M-SID"

        private const val HEADER_VALUE_PLATFORM_ANDROID = "Android"
    }
}
