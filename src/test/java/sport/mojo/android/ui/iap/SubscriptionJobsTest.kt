/*
 * Checks My subscription and the paywall for a free user. mySubscription signs in and opens More >
 * Subscription, and plans() reduces the screen to the plan rows in order. Tests read the shown
 * plans and the PaywallViewModel's display options, try a purchase and a restore, and launch the
 * React Native paywall activity as MainActivity does for React Native. That last test feeds the
 * paywall's result back into MainActivity. Every test ends by checking that the user is still not
 * premium.
 */
package sport.mojo.android.ui.iap

import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import sport.mojo.android.ui.iap.paywall.PaywallFragment
import sport.mojo.android.ui.iap.paywall.PaywallViewModel
import sport.mojo.android.ui.iap.paywall.react.PaywallReactNativeActivity
import sport.mojo.android.R
import sport.mojo.android.start.AppStart
import sport.mojo.android.start.WithBackend
import sport.mojo.android.ui.MainActivity
import sport.mojo.backend.User

/**
 * My subscription (from More) and the paywall it leads to, which lists RevenueCat's current offering
 * at the Play Store's prices. The billing stand-ins sell nothing, so the account stays free.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class SubscriptionJobsTest : WithBackend() {

    /** A signed-in free user at More > Subscription. */
    private fun mySubscription(email: String): Pair<MainActivity, User> {
        val (activity, user) = AppStart.signIn(server, email = email)
        // The toolbar avatar opens More, where Subscription is listed.
        AppStart.click(activity, R.id.top_level_tab_toolbar_avatar_view)
        AppStart.clickText(activity, "Subscription")
        assertEquals("mySubscriptionFragment", AppStart.destination(activity))
        return activity to user
    }

    /** The paywall's plans as shown, in order: the best-value badge, price and period of each. */
    private fun plans(activity: Activity): List<String> =
        AppStart.screen(activity).filter { it == "Best value" || it.startsWith("$") || it == "Yearly" || it == "Monthly" }

    @Test
    fun thePaywallListsThePlansCheapestFirstWithItsDiscount() {
        val (activity, user) = mySubscription("plans@example.com")
        val screen = AppStart.screen(activity)
        assertTrue(screen.toString(), screen.contains("No subscription") && screen.contains("You are not subscribed."))
        AppStart.clickText(activity, "Get Mojo Plus")
        assertEquals("paywallFragment", AppStart.destination(activity))
        // The yearly plan comes first with the badge, then the monthly one.
        assertEquals(listOf("Best value", "$39.99/year", "Yearly", "$4.99/month", "Monthly"), plans(activity))
        val points = listOf(R.string.paywall_bullet_live_stream, R.string.paywall_bullet_player_card, R.string.paywall_bullet_shared_profile, R.string.paywall_bullet_at_home)
        assertTrue(AppStart.screen(activity).containsAll(points.map { activity.getString(it) }))
        // A ViewModelProvider on the fragment returns the same PaywallViewModel instance the
        // fragment uses, so its displayOptions are what the screen shows.
        val options = ViewModelProvider(AppStart.fragment(activity) as PaywallFragment)[PaywallViewModel::class.java].displayOptions.value!!
        // The yearly price spread over months: 39.99 / 12 = 3.3325, within 1e-9.
        assertEquals(39.99 / 12, options[0].monthlyCost, 1e-9)
        assertEquals(4.99, options[1].monthlyCost, 1e-9)
        // The yearly discount against monthly: 1 − 3.3325 / 4.99 ≈ 0.332, shown as 33%. The
        // monthly plan has no discount.
        assertEquals(listOf("33%", null), options.map { it.discount })
        assertFalse(user.premium)
    }

    @Test
    fun buyingAPlanIsCancelledAtThePlayStoreAndTheUserStaysFree() {
        val (activity, user) = mySubscription("unpaid@example.com")
        AppStart.clickText(activity, "Get Mojo Plus")
        AppStart.clickText(activity, "Monthly")
        // Starts buying the selected monthly plan.
        AppStart.click(activity, R.id.paywall_button_light)
        // Cancelled by the user: no error, no "subscribed", the paywall stays with its plans.
        assertEquals("paywallFragment", AppStart.destination(activity))
        // A cancelled purchase must leave no dialog showing.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
        // The same five plan rows are still listed.
        assertEquals(5, plans(activity).size)
        assertFalse(user.premium)
    }

    @Test
    fun restoreFindsNothingAndTheSubscriptionStaysFree() {
        val (activity, user) = mySubscription("restore@example.com")
        // The restore must finish with no dialog showing and the status still unsubscribed.
        AppStart.click(activity, R.id.my_subscription_restore_button)
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
        assertTrue(AppStart.screen(activity).contains("You are not subscribed."))
        assertFalse(user.premium)
    }

    @Test
    fun theReactNativePaywallActivityListsThePlansAndReportsNoPurchase() {
        val (activity, user) = AppStart.signIn(server, email = "pat@example.com")
        // Starts as a string, so a callback that never ran can be told apart from one that passed
        // false.
        var result: Any? = "none"
        // As the React Native navigation module's launchPaywall does.
        activity.launchPaywallActivity("Default") { result = it }
        // nextStartedActivityForResult holds the intent MainActivity started for a result.
        val started = shadowOf(activity).nextStartedActivityForResult
        // Built from that intent, so the paywall gets the extras MainActivity set.
        val paywall = Robolectric.buildActivity(PaywallReactNativeActivity::class.java, started.intent).setup().get()
        AppStart.settle()
        assertEquals(AppStart.screen(paywall).toString(), listOf("Best value", "$39.99/year", "Yearly", "$4.99/month", "Monthly"), plans(paywall))
        // Leaving without buying: the paywall's result is not OK.
        paywall.finish()
        // Delivers the paywall's result code and intent back to MainActivity, as the system would
        // after finish.
        shadowOf(activity).receiveResult(started.intent, shadowOf(paywall).resultCode, shadowOf(paywall).resultIntent)
        AppStart.settle()
        // The callback must have been called with false for a paywall left without buying.
        assertEquals(false, result)
        assertFalse(user.premium)
    }
}
