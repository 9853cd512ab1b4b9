package sport.mojo.android.http.error

/**
 * A code of -1 means no code is known; null can also be passed through createError.
 */
data class MojoError(
    val displayMessage: String,
    val detail: String? = null,
    val code: Int? = -1
)
