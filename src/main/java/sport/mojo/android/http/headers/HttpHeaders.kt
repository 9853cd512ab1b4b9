package sport.mojo.android.http.headers

import android.os.Build
import java.util.Locale
import java.util.UUID

/**
 * The headers every Mojo API request carries, for the OkHttp stack (HttpHeadersInterceptor) and
 * for React Native (HttpModule). Values are read on every call.
 */
object HttpHeaders {

    fun getHttpHeaders(): Map<String, String> = mapOf(
        HEADER_NAME_PLATFORM to HEADER_VALUE_PLATFORM_ANDROID,
        HEADER_NAME_PLATFORM_VERSION to Build.VERSION.SDK_INT.toString(),
        HEADER_NAME_BUNDLE to "sport.mojo.android",
        HEADER_NAME_APP_VERSION to "1.18.1+production-release",
        HEADER_NAME_DEVICE_MODEL to (Build.MODEL ?: ""),
        HEADER_NAME_DEVICE_LOCALE to Locale.getDefault().toString(),
        HEADER_NAME_BUILD to HEADER_VALUE_BUILD_RELEASE,
        HEADER_NAME_NONCE to UUID.randomUUID().toString(),
    )

    private const val HEADER_NAME_PLATFORM = "X-M-P"
    private const val HEADER_NAME_PLATFORM_VERSION = "X-M-PV"
    private const val HEADER_NAME_BUNDLE = "X-M-BNDL"
    private const val HEADER_NAME_APP_VERSION = "X-M-AV"
    private const val HEADER_NAME_DEVICE_MODEL = "X-M-DM"
    private const val HEADER_NAME_DEVICE_LOCALE = "X-M-DL"
    private const val HEADER_NAME_BUILD = "X-M-B"
    private const val HEADER_NAME_NONCE = "X-M-N"
    private const val HEADER_VALUE_BUILD_RELEASE = "3"
    private const val HEADER_VALUE_PLATFORM_ANDROID = "Android"
}
