package sport.mojo.android.util.error

/**
 * Basic model for all [Exception]s and API responses that indicate failure in the app.
 *
 * NOTE: Equals() checks all properties including the Throwable
 *
 * @param displayMessage the summary of the error in a human-friendly message to display in a toast, dialog, etc.
 * @param detail the detailed explanation of what caused the error for debugging.
 * @param code The value of this field may be a vendor-defined code unique to the problem or a standard HTTP response code. [HTTP response codes](http://www.iana.org/assignments/http-status-codes/http-status-codes.xhtml)
 * @param extensions custom extensions returned by the backend or the networking stack.
 */
data class MojoError(
    val displayMessage: String,
    val detail: String? = null,
    val code: Int? = null,
    val extensions: Map<String, String>? = null,
    val throwable: Throwable? = null,
) {

    /**
     * @return the [MojoErrorCode] for [code].
     */
    val mojoErrorCode: MojoErrorCode get() {
        // This is computed on each call, so it always matches code. A null code is handed to
        // MojoErrorCode as is. Because equals compares throwable, errors with distinct exception
        // instances are unequal.
        return MojoErrorCode.getMojoErrorCode(code)
    }
}
