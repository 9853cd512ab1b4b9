package sport.mojo.android.util.error

import android.content.Context
import android.content.DialogInterface

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit

import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.ProblemDetails
import sport.mojo.android.di.MojoRetrofit

@Singleton
class ErrorUtils @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    @MojoRetrofit private val retrofit: Retrofit,
    private val mojoAnalytics: MojoAnalytics,
) {
    companion object {
        /**
         * Utility function that shows error message dialog with the given [MojoError]'s displayMessage
         * provided to the message and calls the given onClickListener when OK is pressed.
         * @param onClickListener listener used for the positive button in the error dialog. OnClickListener does nothing if not provided.
         * @param error [MojoError] to show to the user in the dialog .
         */
        fun showErrorDialog(context: Context,
                            mojoAnalytics: MojoAnalytics,
                            error: MojoError? = null,
                            onClickListener: DialogInterface.OnClickListener? = null) {
            MaterialAlertDialogBuilder(context)
                .setTitle(R.string.error_generic_title)
                .setMessage(error?.displayMessage ?: context.getString(R.string.error_generic_message))
                .setCancelable(false)
                .setPositiveButton(R.string.error_positive_button, onClickListener)
                .show()
            // Recorded on every call, after the dialog is shown.
            mojoAnalytics.recordScreenViewed(MojoAnalytics.Screen.ErrorDialog)
        }
    }

    /**
     * Extracts the last term of the [type] of [problemDetails] after the last "/" and transforms it to an [Int].
     */
    private fun getProblemDetailsErrorCode(problemDetails: ProblemDetails): Int? =
        problemDetails.type?.split('/')?.last()?.toInt()

    /**
     * Returns [MojoError] from the provided [Response]'s [ProblemDetails] if it exists.
     */
    fun <T> createMojoError(response: Response<T>): MojoError {
        // Retrofit leaves errorBody null for successful responses, so this path also covers a
        // success passed in by mistake.
        val errorResponseBody = response.errorBody()

        if (errorResponseBody == null) {
            // With no body, the request URL goes into detail and the HTTP status becomes the code.
            return createMojoError(
                displayMessage = null,
                detail = applicationContext.getString(R.string.error_http_no_problem_details, response.raw().request.url),
                code = response.code(),
                extensions = null,
                throwable = null)
        }

        // Both the body conversion and the code parse can throw. For example, type "about:blank"
        // has no numeric last segment, so toInt throws and the HTTP status is used instead.
        try {
            val problemDetails =
                retrofit.responseBodyConverter<ProblemDetails>(ProblemDetails::class.java, arrayOf())
                    .convert(errorResponseBody) as ProblemDetails?

            if (problemDetails == null) {
                return createMojoError(
                    displayMessage = null,
                    detail = applicationContext.getString(R.string.error_http_no_problem_details, response.raw().request.url),
                    code = response.code(),
                    extensions = null,
                    throwable = null)
            } else {
                // When type is null, code stays null. The HTTP status is not used because
                // throwable is null here, leaving nothing to fall back on. For example, type
                // ".../1042" gives code 1042.
                return createMojoError(
                    displayMessage = problemDetails.title,
                    detail = problemDetails.detail,
                    code = getProblemDetailsErrorCode(problemDetails),
                    extensions = problemDetails.extensions,
                    throwable = null)
            }
        } catch (e: Exception) {
            return createMojoError(
                displayMessage = null,
                detail = applicationContext.getString(R.string.error_http_no_problem_details, response.raw().request.url),
                code = response.code(),
                extensions = null,
                throwable = null)
        }
    }

    /**
     * The code and detail come from the throwable: an HttpException supplies its status, and any
     * throwable supplies its message.
     */
    fun createMojoError(throwable: Throwable): MojoError {
        return createMojoError(
            displayMessage = null,
            detail = null,
            code = null,
            extensions = null,
            throwable = throwable)
    }

    fun createMojoError(displayMessageStringResourceId: Int,
                        detail: String? = null,
                        code: Int? = null,
                        extensions: Map<String, String>? = null,
                        throwable: Throwable? = null): MojoError {
        return createMojoError(
            displayMessage = applicationContext.getString(displayMessageStringResourceId),
            detail = detail,
            code = code,
            extensions = extensions,
            throwable = throwable)
    }

    /**
     * Creates a [MojoError] and logs the corresponding [MojoAnalytics.Event.NonFatalError] and sends an
     * exception to Firebase Crashlytics with the error, thus ensuring non-fatal errors reach
     * developers for resolution.
     */
    fun createMojoError(displayMessage: String? = null,
                        detail: String? = null,
                        code: Int? = null,
                        extensions: Map<String, String>? = null,
                        throwable: Throwable? = null): MojoError {
        // The HttpException status is used only when no explicit code was given.
        val errorResponseCode = (throwable as? HttpException)?.code()
        val mojoError = MojoError(displayMessage = displayMessage ?: applicationContext.getString(R.string.error_generic_message),
            detail = detail ?: throwable?.message,
            code = code ?: errorResponseCode,
            extensions = extensions,
            throwable = throwable)
        // Every MojoError built through these overloads is recorded in analytics and Crashlytics.
        // Calling this more than once per failure reports it more than once.
        mojoAnalytics.recordEvent(MojoAnalytics.Event.NonFatalError(mojoError))

        val mojoErrorException = MojoErrorException(mojoError)
        Firebase.crashlytics.recordException(mojoErrorException)

        return mojoError
    }

    /**
     * Exception of [mojoError] that removes this class' filename from its stack trace.
     */
    class MojoErrorException(val mojoError: MojoError) : Exception(mojoError.toString()) {
        init {
            // The first frame of a new Throwable here lies in this file. Dropping every frame from
            // this file leaves the caller's frame on top, and frames with no file name are kept.
            val topStackFileName = Throwable().stackTrace.first().fileName
            stackTrace = stackTrace.filterNot { it.fileName != null && it.fileName == topStackFileName }.toTypedArray()
        }
    }
}
