/*
 * Handles a RevenueCat log-in failure. It logs the error, records a RevenueCatError analytics
 * event tagged with the LogIn action, and builds a Mojo error from the error's message, underlying
 * message and numeric code.
 */
package sport.mojo.android.data.repository

import com.revenuecat.purchases.PurchasesError
import sport.mojo.android.analytics.MojoAnalytics
import timber.log.Timber

private class HandleUserTokenErrorHandler(
  private val repository: UserRepositoryImpl
) : (PurchasesError) -> Unit {
  override fun invoke(error: PurchasesError) {
    Timber.e("Error logging in RevenueCat user: $error")
    repository.mojoAnalytics.recordEvent(
        MojoAnalytics.Event.RevenueCatError(
            action = MojoAnalytics.Event.RevenueCatError.Action.LogIn,
            purchasesError = error
        )
    )

    repository.errorUtils.createMojoError(
        error.message,
        error.underlyingErrorMessage,
        error.code.code
    )
  }
}
