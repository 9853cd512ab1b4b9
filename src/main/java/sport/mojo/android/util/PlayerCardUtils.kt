/*
 * Holds card-store constants and two helpers: one warms Coil's image cache for every image
 * component of a card, and the other fills a currency widget's text views from a
 * CurrencyWidgetDto. preloadImages gathers asset URLs across all layers and starts one IO
 * coroutine per URL inside a coroutineScope. It returns only once every load has finished.
 * bindCurrencyWidget runs synchronously and writes four text views, working out the days-left
 * figure from the current local time.
 */
package sport.mojo.android.util

import android.content.Context
import coil.Coil
import coil.request.ImageRequest
import coil.request.ImageResult
import coil.size.Size
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import sport.mojo.android.R
import sport.mojo.android.api.model.CardComponentType
import sport.mojo.android.api.model.CardDto
import sport.mojo.android.api.model.CurrencyWidgetDto
import sport.mojo.android.databinding.CurrencyWidgetBinding
import sport.mojo.android.ui.player.card.store.front.StoreViewModel
import timber.log.Timber
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

object PlayerCardUtils {

    const val PLAYER_CARD_EDITOR_VERSION = 2

    // Multiplier that converts basis points to a percentage
    const val BASIS_POINTS_TO_PERCENTAGE_FACTOR = 0.01

    /**
     * Format pattern for whole currency amounts with locale grouping separators; for example 15000
     * becomes "15,000" under an English locale.
     */
    const val CURRENCY_STRING_FORMAT = "%,d"

    /**
     * Maps store package ids to a display-name resource, a mobucks amount and artwork; looking up
     * any id other than these six keys gives null.
     */
    val mobucksPackageInformationMap = mapOf(
            "mobucks-250" to StoreViewModel.MobucksPackageInformation(R.string.store_name_small_stash_of_mobucks, 250, R.drawable.mobucks_small_stash),
            "mobucks-500" to StoreViewModel.MobucksPackageInformation(R.string.store_name_bag_of_mobucks, 500, R.drawable.mobucks_bag),
            "mobucks-1250" to StoreViewModel.MobucksPackageInformation(R.string.store_name_briefcase_of_mobucks, 1250, R.drawable.mobucks_briefcase),
            "mobucks-3000" to StoreViewModel.MobucksPackageInformation(R.string.store_name_chest_of_mobucks, 3000, R.drawable.mobucks_chest),
            "mobucks-5000" to StoreViewModel.MobucksPackageInformation(R.string.store_name_truckload_of_mobucks, 5000, R.drawable.mobucks_truckload),
            "mobucks-15000" to StoreViewModel.MobucksPackageInformation(R.string.store_name_arena_of_mobucks, 15_000, R.drawable.mobucks_arena)
    )

    /**
     * Preloads all the images of a card so that they are immediately available when the card is displayed.
     */
    suspend fun preloadImages(
            context: Context,
            card: CardDto,
    ) {
        // coroutineScope suspends until every child launch completes, so a caller can await this
        // before showing the card; a failure in one child cancels the others and is rethrown here.
        coroutineScope {
            // Only image components contribute URLs, and each must have a non-null image: the !!
            // throws while the URL list is being built, before any request is launched.
            card.layers
                    .flatMap { layer ->
                        layer.components.filter { component ->
                            component.componentType == CardComponentType.image
                        }
                                .map { component -> component.image!!.assetUrl }
                    }
                    .forEach { url ->
                        val imageRequest = ImageRequest.Builder(context)
                                .data(url)
                                .size(Size.ORIGINAL)
                                .build()
                        // Each URL gets its own coroutine on the IO dispatcher, so loads run in
                        // parallel; a URL that appears in several layers is requested once per
                        // appearance.
                        launch(Dispatchers.IO) {
                            Timber.d("Pre-loading image: $url")
                            val imageResult: ImageResult = Coil.imageLoader(context).execute(imageRequest)
                            Timber.d("Successfully loaded image: $imageResult")
                        }
                    }
        }
    }

    fun bindCurrencyWidget(currencyWidgetBinding: CurrencyWidgetBinding, currencyWidget: CurrencyWidgetDto)
    {
        currencyWidgetBinding.currencyWidgetCurrencyEarningsAmountTextView.text =
                currencyWidget.displayEarnedAmount
        // Whole days from now until claimableAfter in the system zone, truncated toward zero: 1
        // day 23 hours left gives 1, and a time already past gives 0 or a negative count.
        val daysUntilClaimable = LocalDateTime.now()
                .until(DateTimeUtils.toLocalDateTimeInSystemZone(currencyWidget.claimableAfter),
                        ChronoUnit.DAYS)
        // The day count is the format argument of currency_widget_days, resolved through the
        // binding's own context.
        currencyWidgetBinding.currencyWidgetCurrencyEarningsClaimTimeTextView.text =
                currencyWidgetBinding.root.context.getString(R.string.currency_widget_days,
                        daysUntilClaimable)
        currencyWidgetBinding.currencyWidgetCurrencyBankedAmountTextView.text =
                currencyWidget.displayPrimaryCurrencyAmount
        currencyWidgetBinding.currencyWidgetWalletBankedAmountTextView.text =
                currencyWidget.displaySecondaryCurrencyAmount
    }
}
