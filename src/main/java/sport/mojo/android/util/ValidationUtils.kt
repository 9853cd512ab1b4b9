package sport.mojo.android.util

object ValidationUtils {

    private const val MIN_PASSWORD_LENGTH = 8

    /**
     * A password needs at least [MIN_PASSWORD_LENGTH] characters and may not be only whitespace.
     */
    fun isValidPassword(password: String?): Boolean =
        password != null && password.length >= MIN_PASSWORD_LENGTH && password.isNotBlank()
}
