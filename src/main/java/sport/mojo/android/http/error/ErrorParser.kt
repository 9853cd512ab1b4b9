/*
 * Turns failed API calls into MojoError values for display. parseError(ResponseBody?) decodes a
 * problem-details body through the injected Retrofit's converter, parseError(Throwable) wraps an
 * exception, and createError builds an error from the fields it is given. When no message is
 * available, each path falls back to the generic error string. Each one then reports the error to
 * MojoAnalytics as a non-fatal event and to Crashlytics before returning it.
 */
package sport.mojo.android.http.error

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.HttpException
import retrofit2.Retrofit
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.ProblemDetails
import sport.mojo.android.di.MojoRetrofit

@Singleton
class ErrorParser @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    @MojoRetrofit private val retrofit: Retrofit,
    private val mojoAnalytics: MojoAnalytics
) {

    fun parseError(responseBody: ResponseBody?): MojoError {
        // The converter is looked up from Retrofit on every call. A null body and a body that
        // fails to convert both give the generic message with no detail, because the conversion
        // exception is swallowed.
        val problemConverter: Converter<ResponseBody, ProblemDetails> = retrofit.responseBodyConverter<ProblemDetails>(ProblemDetails::class.java, arrayOfNulls(0))
        val error = if (responseBody == null) {
            MojoError(applicationContext.getString(R.string.error_generic_message))
        } else {
            val problemDetails = try { problemConverter.convert(responseBody) } catch (e: Exception) { null }

            if (problemDetails == null) {
                MojoError(applicationContext.getString(R.string.error_generic_message))
            } else {
                MojoError(
                    problemDetails.title ?: applicationContext.getString(R.string.error_generic_message),
                    problemDetails.detail,
                    getErrorCode(problemDetails) ?: -1
                )
            }
        }
        mojoAnalytics.recordEvent(MojoAnalytics.Event.NonFatalError(error))
        FirebaseCrashlytics.getInstance().recordException(Exception("Display Message: ${error.displayMessage} - Detail: ${error.detail}"))
        return error
    }

    // The error code is the last path segment of the problem type
    private fun getErrorCode(problemDetails: ProblemDetails): Int? {
        // The return inside let exits the function directly. A null type skips let and returns
        // null.
        return problemDetails.type?.split('/')?.let { return it.last().toIntOrNull() }
    }

    fun parseError(throwable: Throwable): MojoError {
        val error = MojoError(
            applicationContext.getString(R.string.error_generic_message),
            throwable.message,
            if (throwable is HttpException) throwable.code() else -1
        )
        mojoAnalytics.recordEvent(MojoAnalytics.Event.NonFatalError(error))
        FirebaseCrashlytics.getInstance().recordException(throwable)
        return error
    }

    /**
     * Unlike the parsers, an omitted code stays null rather than becoming -1.
     */
    fun createError(displayMessage: String? = null, detail: String? = null, code: Int? = null): MojoError {
        val error = MojoError(displayMessage ?: applicationContext.getString(R.string.error_generic_message), detail, code)
        mojoAnalytics.recordEvent(MojoAnalytics.Event.NonFatalError(error))
        FirebaseCrashlytics.getInstance().recordException(Exception("Display Message: ${error.displayMessage} - Detail: ${error.detail}"))
        return error
    }
}
