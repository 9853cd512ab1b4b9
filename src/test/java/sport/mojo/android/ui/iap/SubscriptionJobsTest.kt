package sport.mojo.android.ui.iap

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sport.mojo.android.ui.iap.paywall.react.PaywallReactNativeActivity
import sport.mojo.android.R
import sport.mojo.android.start.AppStart
import sport.mojo.android.start.WithBackend

/** My subscription (from More) and the paywall it leads to; the store stand-ins sell nothing, so the account stays free. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionJobsTest : WithBackend() {

    @Test
    fun mySubscriptionShowsTheFreeStateAndOpensThePaywall() {
        val (activity, user) = AppStart.signIn(server)
        AppStart.click(activity, R.id.top_level_tab_toolbar_avatar_view)
        AppStart.clickText(activity, "Subscription")
        assertEquals("mySubscriptionFragment", AppStart.destination(activity))
        val screen = AppStart.screen(activity)
        assertTrue(screen.toString(), screen.contains("No subscription") && screen.contains("You are not subscribed."))
        AppStart.clickText(activity, "Get Mojo Plus")
        assertEquals("paywallFragment", AppStart.destination(activity))
        // The offer shows; with no store products on sale there is nothing to buy, and the account stays free.
        assertTrue(AppStart.screen(activity).contains("Get more out of every season."))
        assertFalse(user.premium)
    }

    @Test
    fun theReactNativePaywallActivityShowsTheOfferAndReportsNoPurchase() {
        val (activity, user) = AppStart.signIn(server, email = "pat@example.com")
        var result: Any? = "none"
        // As the React Native navigation module's launchPaywall does.
        activity.launchPaywallActivity("Default") { result = it }
        val started = shadowOf(activity).nextStartedActivityForResult
        val paywall = Robolectric.buildActivity(PaywallReactNativeActivity::class.java, started.intent).setup().get()
        AppStart.settle()
        assertTrue(AppStart.screen(paywall).toString(), AppStart.screen(paywall).contains("Get more out of every season."))
        // Leaving without buying: the paywall's result is not OK.
        paywall.finish()
        shadowOf(activity).receiveResult(started.intent, shadowOf(paywall).resultCode, shadowOf(paywall).resultIntent)
        AppStart.settle()
        assertEquals(false, result)
        assertFalse(user.premium)
    }
}
