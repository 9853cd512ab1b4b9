// Stand-in for the Play Store's billing service, which the served Play Billing library binds to on a
// device and the host lacks (the library then reports billing unavailable, so RevenueCat has no
// prices). A Robolectric shadow of BillingClient.Builder, named in robolectric.properties, makes the
// client the app's billing code builds a [PlayStore]: connected at once, it gives product details with
// prices for the products of "playProducts" in backend/catalogue.json, owns nothing (purchases and
// purchase history are empty) and answers every purchase as cancelled by the user: nothing is paid.
package sport.mojo.device

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.AlternativeBillingOnlyAvailabilityListener
import com.android.billingclient.api.AlternativeBillingOnlyInformationDialogListener
import com.android.billingclient.api.AlternativeBillingOnlyReportingDetailsListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.ConnectionState
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingConfig
import com.android.billingclient.api.BillingConfigResponseListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.ExternalOfferAvailabilityListener
import com.android.billingclient.api.ExternalOfferInformationDialogListener
import com.android.billingclient.api.ExternalOfferReportingDetailsListener
import com.android.billingclient.api.GetBillingConfigParams
import com.android.billingclient.api.InAppMessageParams
import com.android.billingclient.api.InAppMessageResponseListener
import com.android.billingclient.api.InAppMessageResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

@Implements(BillingClient.Builder::class)
class ShadowBillingClientBuilder {

    @RealObject
    private lateinit var builder: BillingClient.Builder

    private var listener: PurchasesUpdatedListener? = null

    @Implementation
    protected fun setListener(listener: PurchasesUpdatedListener): BillingClient.Builder {
        this.listener = listener
        return builder
    }

    /**
     * Every client built is a PlayStore, whatever else was set on the builder; only the
     * missing-listener check is kept.
     */
    @Implementation
    protected fun build(): BillingClient =
        PlayStore(listener ?: throw IllegalArgumentException("Please provide a valid listener for purchases updates."))
}

/** The Play Store as one billing client sees it; its listeners are called on the main thread, as the library's are. */
class PlayStore(private val purchasesUpdated: PurchasesUpdatedListener) : BillingClient() {

    private val main = Handler(Looper.getMainLooper())
    private var state = ConnectionState.DISCONNECTED

    private fun result(code: Int) = BillingResult.newBuilder().setResponseCode(code).build()
    private fun later(block: () -> Unit) { main.post(block) }

    override fun startConnection(listener: BillingClientStateListener) {
        // Connected at once, so isReady is true as soon as startConnection returns, unlike the
        // library, which reports CONNECTING until its service binds.
        state = ConnectionState.CONNECTED
        later { listener.onBillingSetupFinished(result(BillingResponseCode.OK)) }
    }

    override fun endConnection() { state = ConnectionState.CLOSED }
    override fun isReady() = state == ConnectionState.CONNECTED
    override fun getConnectionState() = state
    /**
     * Every feature string, known or not, gets OK, unlike the library, which answers by what the
     * installed Play Store supports.
     */
    override fun isFeatureSupported(feature: String) = result(BillingResponseCode.OK)

    /**
     * No method here checks the connection state, so queries answer OK before startConnection or
     * after endConnection, where the library answers SERVICE_DISCONNECTED.
     */
    override fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        // The asked products (id, type), read through the params' unnamed accessors.
        val asked = params.zza().map { (it as QueryProductDetailsParams.Product).run { zza() to zzb() } }.toSet()
        val found = products.filter { (it.getString("productId") to it.getString("type")) in asked }.map(::details)
        later { listener.onProductDetailsResponse(result(BillingResponseCode.OK), found) }
    }

    // Nothing is owned and nothing was ever bought.
    override fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) =
        later { listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), emptyList()) }
    override fun queryPurchasesAsync(skuType: String, listener: PurchasesResponseListener) =
        later { listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), emptyList()) }
    override fun queryPurchaseHistoryAsync(params: QueryPurchaseHistoryParams, listener: PurchaseHistoryResponseListener) =
        later { listener.onPurchaseHistoryResponse(result(BillingResponseCode.OK), emptyList()) }
    override fun queryPurchaseHistoryAsync(skuType: String, listener: PurchaseHistoryResponseListener) =
        later { listener.onPurchaseHistoryResponse(result(BillingResponseCode.OK), emptyList()) }

    /** The purchase sheet opens and the user backs out of it: cancelled, nothing paid. */
    override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        later { purchasesUpdated.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null) }
        return result(BillingResponseCode.OK)
    }

    /**
     * Every token gets ITEM_NOT_OWNED because nothing is owned here, whereas the library asks the
     * Play Store about the purchase.
     */
    override fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) =
        later { listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.ITEM_NOT_OWNED)) }
    override fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) =
        later { listener.onConsumeResponse(result(BillingResponseCode.ITEM_NOT_OWNED), params.purchaseToken) }

    override fun getBillingConfigAsync(params: GetBillingConfigParams, listener: BillingConfigResponseListener) {
        // The country code is always US, unlike the library, which reports the user's Play
        // country.
        val config = BillingConfig::class.java.getDeclaredConstructor(String::class.java).apply { isAccessible = true }
            .newInstance(JSONObject().put("countryCode", "US").toString())
        later { listener.onBillingConfigResponse(result(BillingResponseCode.OK), config) }
    }

    override fun showInAppMessages(activity: Activity, params: InAppMessageParams, listener: InAppMessageResponseListener): BillingResult {
        later { listener.onInAppMessageResponse(InAppMessageResult(InAppMessageResult.InAppMessageResponseCode.NO_ACTION_NEEDED, null)) }
        return result(BillingResponseCode.OK)
    }

    // What the app never uses: the old SKU query and the alternative-billing programmes.
    override fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) =
        later { listener.onSkuDetailsResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED), null) }
    override fun isAlternativeBillingOnlyAvailableAsync(listener: AlternativeBillingOnlyAvailabilityListener) =
        later { listener.onAlternativeBillingOnlyAvailabilityResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED)) }
    override fun createAlternativeBillingOnlyReportingDetailsAsync(listener: AlternativeBillingOnlyReportingDetailsListener) =
        later { listener.onAlternativeBillingOnlyTokenResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED), null) }
    override fun showAlternativeBillingOnlyInformationDialog(activity: Activity, listener: AlternativeBillingOnlyInformationDialogListener) =
        result(BillingResponseCode.FEATURE_NOT_SUPPORTED)
    override fun isExternalOfferAvailableAsync(listener: ExternalOfferAvailabilityListener) =
        later { listener.onExternalOfferAvailabilityResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED)) }
    override fun createExternalOfferReportingDetailsAsync(listener: ExternalOfferReportingDetailsListener) =
        later { listener.onExternalOfferReportingDetailsResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED), null) }
    override fun showExternalOfferInformationDialog(activity: Activity, listener: ExternalOfferInformationDialogListener) =
        result(BillingResponseCode.FEATURE_NOT_SUPPORTED)

    private companion object {
        /** The catalogue's "playProducts", read once. */
        val products: List<JSONObject> by lazy {
            val text = PlayStore::class.java.getResourceAsStream("/backend/catalogue.json")!!.use { String(it.readBytes()) }
            val list = JSONObject(text).getJSONArray("playProducts")
            (0 until list.length()).map(list::getJSONObject)
        }

        /** A product's details as the Play Store sends them: a subscription with its base plan, or a one-time product. */
        fun details(product: JSONObject): ProductDetails {
            val micros = product.getLong("priceAmountMicros")
            val currency = product.getString("priceCurrencyCode")
            // The price is always formatted in the US locale, unlike the Play Store, which formats
            // it for the user: 4990000 micros in USD give 4.99, shown as $4.99.
            val price = JSONObject().put("priceAmountMicros", micros).put("priceCurrencyCode", currency)
                .put("formattedPrice", NumberFormat.getCurrencyInstance(Locale.US).apply { this.currency = Currency.getInstance(currency) }
                    .format(micros / 1_000_000.0))
            val id = product.getString("productId")
            val json = JSONObject().put("productId", id).put("type", product.getString("type"))
                .put("title", product.getString("title") + " (Mojo)").put("name", product.getString("title")).put("description", "")
                .put("skuDetailsToken", "token-$id")
            if (product.getString("type") == BillingClient.ProductType.SUBS) {
                // One base plan, charged every billing period until cancelled (recurrence mode 1).
                val phase = price.put("billingPeriod", product.getString("billingPeriod")).put("recurrenceMode", 1).put("billingCycleCount", 0)
                json.put("subscriptionOfferDetails", JSONArray().put(JSONObject().put("basePlanId", product.getString("basePlanId"))
                    .put("offerIdToken", "token-$id-${product.getString("basePlanId")}").put("offerTags", JSONArray())
                    .put("pricingPhases", JSONArray().put(phase))))
            } else {
                json.put("oneTimePurchaseOfferDetails", price.put("offerIdToken", "token-$id"))
            }
            return ProductDetails::class.java.getDeclaredConstructor(String::class.java).apply { isAccessible = true }
                .newInstance(json.toString())
        }
    }
}
