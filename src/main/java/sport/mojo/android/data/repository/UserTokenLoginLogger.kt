package sport.mojo.android.data.repository

import com.revenuecat.purchases.PurchaserInfo
import kotlin.jvm.internal.Lambda
import timber.log.Timber

/**
 * Logger lambda used when successfully logging in a RevenueCat user.
 */
internal object UserTokenLoginLogger : Lambda<Unit>(2), (PurchaserInfo, Boolean) -> Unit {

    /**
     * Runs after a successful RevenueCat login. Both callback values are only logged at debug
     * level.
     */
    override fun invoke(purchaserInfo: PurchaserInfo, created: Boolean) {
        Timber.d("Successfully logged in RevenueCat user - Created: $created - PurchaserInfo: $purchaserInfo")
    }
}
