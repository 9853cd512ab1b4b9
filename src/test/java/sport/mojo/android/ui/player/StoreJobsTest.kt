package sport.mojo.android.ui.player

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
import sport.mojo.backend.Course
import sport.mojo.backend.Kid
import java.util.UUID

/**
 * The player's store, reached from Home's player card and the player home's Packs button: packs and
 * prices from the backend, the Mobucks packages RevenueCat offers at the Play Store's prices, pack
 * details and buying with the kid's currency, and not having enough. The billing stand-in sells
 * nothing: a Mobucks purchase ends cancelled, unpaid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class StoreJobsTest : WithBackend() {

    private lateinit var course: Course
    private lateinit var kid: Kid

    /** A parent-coach whose kid Mia has [coins] and [mobucks], at Mia's store: Home's player card, then Packs. */
    private fun store(coins: Int = 0, mobucks: Int = 0): MainActivity {
        val (activity, _) = AppStart.signIn(server, email = "${UUID.randomUUID()}@example.com", seed = { u ->
            course = server.state.newCourse(u, 1, 3, 12, 3600, "America/New_York")
            kid = server.state.newKid("Mia", "Reyes", u).apply { primary = coins; secondary = mobucks; welcomeClaimed = true }
            course.kids += kid.id
        })
        // Home's player card asks to finish Mia's card; tapping it opens her player home.
        AppStart.clickText(activity, "Finish Mia’s player card")
        AppStart.click(activity, R.id.timeline_player_card_packs_button)
        // The store asks RevenueCat for the Mobucks packages a moment after it opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The store shows once both the backend's store and RevenueCat's offerings are in (slower on a cold start).
        repeat(5) { if ("Mobucks" !in AppStart.screen(activity)) AppStart.settle() }
        return activity
    }

    @Test
    fun storeShowsThePacksAndTheMobucksPackages() {
        val activity = store(coins = 200)
        assertEquals("storeFragment", AppStart.destination(activity))
        val screen = AppStart.screen(activity)
        assertTrue(screen.toString(), screen.containsAll(listOf("Mia’s store", "Starter Pack", "Mega Pack", "Ultra Pack")))
        assertTrue(screen.toString(), screen.containsAll(listOf("250", "[$1.99]", "Small stash of Mobucks", "3,000", "[$19.99]", "Chest of Mobucks")))
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }

    @Test
    fun buyingAPackSpendsTheCoinsAndOpeningItAddsItsItems() {
        val activity = store(coins = 200)
        AppStart.clickText(activity, "Starter Pack")
        assertEquals("storeItemDetailsFragment", AppStart.destination(activity))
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
    fun tooFewMobucksOffersThePackagesThatCoverTheNeedAndBuyingOneEndsUnpaid() {
        val activity = store(mobucks = 100)
        AppStart.clickText(activity, "Ultra Pack")
        AppStart.click(activity, R.id.store_item_details_button)
        assertEquals("storeInsufficientCurrencyFragment", AppStart.destination(activity))
        val sheet = AppStart.screen(activity).dropWhile { it != "-- dialog --" }
        assertTrue(sheet.toString(), sheet.any { "400" in it && "Ultra" in it })
        // The 500, 1,250 and 3,000 packages cover the 400 needed; the 250 one does not.
        assertEquals(listOf("500", "$3.99", "1,250", "$9.99", "3,000", "$19.99"), sheet.filter { it.matches(Regex("[\\d,]+|\\$[\\d.]+")) })
        // Picks the 1,250 package on the sheet (the store behind shows the same amounts).
        val rows = AppStart.view<RecyclerView>(activity, R.id.store_insufficient_currency_recycler_view)
        (0 until rows.childCount).map(rows::getChildAt)
            .first { it.findViewById<TextView>(R.id.insufficient_currency_amount_text_view)?.text == "1,250" }.performClick()
        AppStart.settle()
        AppStart.click(activity, R.id.insufficient_currency_action_button)
        // The Play Store's sheet is cancelled: nothing is paid, the kid keeps 100 Mobucks and no pack.
        assertEquals("storeInsufficientCurrencyFragment", AppStart.destination(activity))
        assertEquals(100, kid.secondary)
        assertTrue(kid.packs.isEmpty())
    }

    @Test
    fun tooFewCoinsShowsTheBackendsReasonAndBuysNothing() {
        val activity = store(coins = 20)
        AppStart.clickText(activity, "Starter Pack")
        AppStart.click(activity, R.id.store_item_details_button)
        assertTrue(AppStart.screen(activity).toString(), AppStart.screen(activity).contains("Mia needs 30 more coins to buy this pack."))
        assertEquals(20, kid.primary)
        assertTrue(kid.packs.isEmpty())
    }
}
