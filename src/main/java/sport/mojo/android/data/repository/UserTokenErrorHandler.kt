/*
 * Handles a failed RevenueCat user login by passing the PurchasesError's message, underlying
 * message and numeric code to the repository's error parser, then logging the error.
 */
package sport.mojo.android.data.repository

import com.revenuecat.purchases.PurchasesError
import kotlin.jvm.internal.Lambda
import timber.log.Timber

/**
 * Error handler lambda used when logging in a RevenueCat user.
 */
internal class UserTokenErrorHandler(private val repository: UserRepositoryImpl) :
    Lambda<Unit>(1), (PurchasesError) -> Unit {

    override fun invoke(error: PurchasesError) {
        repository.errorParser.createError(
            error.message,
            error.underlyingErrorMessage,
            error.code.code
        )
        Timber.e("Error logging in RevenueCat user: $error")
    }
}
