/*
 * Runs after a RevenueCat user logs in. It logs whether the customer was newly created, then asks
 * the shared Purchases instance to sync purchases.
 */
package sport.mojo.android.data.repository

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import timber.log.Timber

private object HandleUserTokenSyncHandler : (CustomerInfo, Boolean) -> Unit {
  override fun invoke(customerInfo: CustomerInfo, created: Boolean) {
    Timber.d("Successfully logged in RevenueCat user - Created: $created - CustomerInfo: $customerInfo")
    Purchases.sharedInstance.syncPurchases()
  }
}
