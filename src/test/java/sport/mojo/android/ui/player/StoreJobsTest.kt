package sport.mojo.android.ui.player

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import org.robolectric.annotation.Config
import sport.mojo.android.R
import sport.mojo.android.start.AppStart
import sport.mojo.android.start.WithBackend
import sport.mojo.android.ui.MainActivity
import sport.mojo.android.ui.home.HomeFragmentDirections
import sport.mojo.android.ui.player.card.store.front.StoreFragment
import sport.mojo.android.ui.player.card.store.front.StoreFragmentDirections
import sport.mojo.android.ui.player.card.store.front.StoreViewModel
import sport.mojo.backend.Course
import sport.mojo.backend.Kid
import java.util.UUID

/**
 * The player's store: packs and prices from the backend, pack details and buying with the kid's
 * currency, not having enough, and opening a bought pack. Mobucks packages are sold through
 * RevenueCat, which sells nothing here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class StoreJobsTest : WithBackend() {

    private lateinit var course: Course
    private lateinit var kid: Kid

    /** A parent-coach whose kid Mia has [coins] and [mobucks], at Mia's store (the player home's Packs button). */
    private fun store(coins: Int = 0, mobucks: Int = 0): MainActivity {
        val (activity, _) = AppStart.signIn(server, email = "${UUID.randomUUID()}@example.com", seed = { u ->
            course = server.state.newCourse(u, 1, 3, 12, 3600, "America/New_York")
            kid = server.state.newKid("Mia", "Reyes", u).apply { primary = coins; secondary = mobucks }
            course.kids += kid.id
        })
        AppStart.navigate(activity, HomeFragmentDirections.actionHomeFragmentToPlayerHomeFragment(course.id, kid.id))
        AppStart.click(activity, R.id.timeline_player_card_packs_button)
        // The store asks RevenueCat for the Mobucks packages a moment after it opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        AppStart.settle()
        return activity
    }

    private fun storeViewModel(activity: MainActivity): StoreViewModel =
        ViewModelProvider(AppStart.fragment(activity) as StoreFragment)[StoreViewModel::class.java]

    /** Opens the details of the pack titled [title], as tapping it in the store does. */
    private fun packDetails(activity: MainActivity, title: String) {
        // RevenueCat's Mobucks offer could not load: dismiss its error first.
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { it.dismiss() }
        val item = storeViewModel(activity).storeResponse!!.items.first { it.pack?.pack?.displayTitle == title }
        AppStart.navigate(activity, StoreFragmentDirections.actionStoreFragmentToStoreItemDetailsFragment(kid.id, course.id, item))
    }

    @Test
    fun storeLoadsThePacksAndPricesFromTheBackend() {
        val activity = store(coins = 200)
        assertEquals("storeFragment", AppStart.destination(activity))
        val items = storeViewModel(activity).storeResponse!!.items
        assertEquals(listOf("Starter Pack", "Mega Pack", "Ultra Pack"), items.map { it.pack!!.pack.displayTitle })
        assertEquals(50, items.first().pack!!.pricing.primaryCurrencyAmount)
        assertTrue(AppStart.screen(activity).contains("Mia’s store"))
    }

    @Test
    fun buyingAPackSpendsTheCoinsAndOpeningItAddsItsItems() {
        val activity = store(coins = 200)
        packDetails(activity, "Starter Pack")
        assertTrue(AppStart.screen(activity).contains("Starter Pack"))
        AppStart.click(activity, R.id.store_item_details_button)
        assertEquals(150, kid.primary)
        assertEquals(1, kid.packs[1L])
        assertEquals("packPurchaseConfirmationFragment", AppStart.destination(activity))
        AppStart.click(activity, R.id.pack_purchase_confirmation_open_now_button)
        assertEquals("packOpenFragment", AppStart.destination(activity))
        assertTrue(kid.packs.isEmpty())
        assertEquals(3, kid.assets.values.sum())
    }

    @Test
    fun tooFewMobucksOpensTheMobucksOffer() {
        val activity = store(mobucks = 100)
        packDetails(activity, "Ultra Pack")
        AppStart.click(activity, R.id.store_item_details_button)
        assertEquals("storeInsufficientCurrencyFragment", AppStart.destination(activity))
        assertTrue(AppStart.screen(activity).toString(), AppStart.screen(activity).any { "400" in it && "Ultra" in it })
        assertEquals(100, kid.secondary)
        assertTrue(kid.packs.isEmpty())
    }

    @Test
    fun tooFewCoinsShowsTheBackendsReasonAndBuysNothing() {
        val activity = store(coins = 20)
        packDetails(activity, "Starter Pack")
        AppStart.click(activity, R.id.store_item_details_button)
        assertTrue(AppStart.screen(activity).toString(), AppStart.screen(activity).contains("Mia needs 30 more coins to buy this pack."))
        assertEquals(20, kid.primary)
        assertTrue(kid.packs.isEmpty())
    }
}
