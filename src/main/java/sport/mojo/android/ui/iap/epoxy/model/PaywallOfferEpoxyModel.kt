/*
 * Renders one paywall offer as a tappable card. bind sets the click listener, fills in a title
 * built from the package type and the per-month cost, and a subtitle built from the recurring
 * price and any free trial, then styles the card. A sole offer gets a neutral style with no check
 * mark or best-value label. Otherwise, selection picks between yellow and outlined styling, and a
 * discount shows the best-value label. The controller sets the attributes through the generated
 * model before bind runs.
 */
package sport.mojo.android.ui.iap.epoxy.model

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.ImageViewCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.revenuecat.purchases.PackageType
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Currency
import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder
import sport.mojo.android.ui.iap.PaywallViewModel

@SuppressLint("NonConstantResourceId")
@EpoxyModelClass(layout = R.layout.view_paywall_offer)
abstract class PaywallOfferEpoxyModel : EpoxyModelWithHolder<PaywallOfferEpoxyModel.Holder>() {

    companion object {
        private const val MONTHLY_COST_DIGITS = 2

        /**
         * Matches periods with a single unit, such as P7D or P1M. Group 1 is the count and group 2
         * is the unit letter.
         */
        private const val REGEX_PATTERN_PERIOD = "^P([0-9]*)([DWMY])$"
        private const val PERIOD_DAY = "D"
        private const val PERIOD_WEEK = "W"
        private const val PERIOD_MONTH = "M"
        private const val PERIOD_YEAR = "Y"
    }

    /**
     * Both text builders and bind read this, so it must be set before bind; reading it while unset
     * throws.
     */
    @EpoxyAttribute lateinit var offer: PaywallViewModel.Offer

    @EpoxyAttribute lateinit var onClickListener: View.OnClickListener

    /**
     * Set by the controller when the list holds exactly one offer; it overrides both selection and
     * discount styling.
     */
    @EpoxyAttribute var onlyOffer: Boolean = false

    override fun bind(holder: Holder) {
        val context = holder.root.context

        // The whole card is the tap target, not only the check icon.
        holder.root.setOnClickListener(onClickListener)

        holder.titleTextView.text = getTitle(context)

        holder.subtitleTextView.text = getSubtitle(context)

        // Every branch sets the background, text colours and icon visibility, because a recycled
        // view may still carry styling from an earlier offer.
        if (onlyOffer) {
            holder.root.setBackgroundResource(R.drawable.rectangle_8_white_stroke_1)
            holder.titleTextView.setTextColor(context.getColor(R.color.mojo_white))
            holder.subtitleTextView.setTextColor(context.getColor(R.color.mojo_white))
            // INVISIBLE rather than GONE keeps the space of the icon and the label, so the card's
            // layout does not shift.
            holder.checkImageView.visibility = View.INVISIBLE
            holder.bestValueTextView.visibility = View.INVISIBLE
        }
        else {
            if (offer.isSelected) {
                holder.root.setBackgroundResource(R.drawable.rectangle_8_yellow)
                holder.titleTextView.setTextColor(context.getColor(R.color.mojo_black))
                holder.subtitleTextView.setTextColor(context.getColor(R.color.mojo_black))
                holder.checkImageView.visibility = View.VISIBLE
                holder.checkImageView.setImageResource(R.drawable.ic_round_check_circle_24)
                ImageViewCompat.setImageTintList(holder.checkImageView,
                                            ColorStateList.valueOf(
                                                context.getColor(R.color.mojo_blue_primary)))
            }
            else {
                holder.root.setBackgroundResource(R.drawable.rectangle_8_white_stroke_1)
                holder.titleTextView.setTextColor(context.getColor(R.color.mojo_white))
                holder.subtitleTextView.setTextColor(context.getColor(R.color.mojo_white))
                holder.checkImageView.visibility = View.VISIBLE
                holder.checkImageView.setImageResource(R.drawable.ic_round_radio_button_unchecked_24)
                ImageViewCompat.setImageTintList(holder.checkImageView,
                                            ColorStateList.valueOf(
                                                context.getColor(R.color.mojo_white)))
            }

            // Any non-null discount shows the best-value label; the discount's value is not read
            // here.
            if (offer.discount == null) {
                holder.bestValueTextView.visibility = View.INVISIBLE
            }
            else {
                holder.bestValueTextView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Only annual, six-, three- and two-month packages include a per-month price in the title.
     * That price uses the symbol for the product's currency code and the default locale, with
     * exactly two decimals truncated rather than rounded: a monthlyCost of 4.999 shows as 4.99,
     * and 5 shows as 5.00. Currency.getInstance throws on a code it does not recognise.
     */
    private fun getTitle(context: Context): String {
        val currencySymbol = Currency.getInstance(offer.aPackage.product.priceCurrencyCode).symbol
        val numberFormat = NumberFormat.getNumberInstance()
        numberFormat.minimumFractionDigits = MONTHLY_COST_DIGITS
        numberFormat.maximumFractionDigits = MONTHLY_COST_DIGITS
        numberFormat.roundingMode = RoundingMode.DOWN
        val formattedMonthlyCost = numberFormat.format(offer.monthlyCost)

        return when (offer.aPackage.packageType) {
            PackageType.LIFETIME -> context.getString(R.string.paywall_offer_pay_period_lifetime)
            PackageType.ANNUAL -> context.getString(
                R.string.paywall_offer_pay_period_annual, currencySymbol, formattedMonthlyCost)
            PackageType.SIX_MONTH -> context.getString(
                R.string.paywall_offer_pay_period_six_month,
                currencySymbol,
                formattedMonthlyCost)
            PackageType.THREE_MONTH -> context.getString(
                R.string.paywall_offer_pay_period_three_month,
                currencySymbol,
                formattedMonthlyCost)
            PackageType.TWO_MONTH -> context.getString(
                R.string.paywall_offer_pay_period_two_month,
                currencySymbol,
                formattedMonthlyCost)
            PackageType.MONTHLY -> context.getString(R.string.paywall_offer_pay_period_monthly)
            PackageType.WEEKLY -> context.getString(R.string.paywall_offer_pay_period_weekly)
            PackageType.CUSTOM -> context.getString(R.string.paywall_offer_pay_period_custom)
            PackageType.UNKNOWN -> context.getString(R.string.paywall_offer_pay_period_unknown)
        }
    }

    /**
     * Picks the recurring-price template for the package type and fills it with the product's
     * price as the only format argument. getSubtitle uses the result as its base text.
     */
    private fun getRecurringPriceStringResourceId(context: Context): String {
        return context.getString(
            when (offer.aPackage.packageType) {
                PackageType.LIFETIME -> R.string.paywall_offer_recurring_price_lifetime
                PackageType.ANNUAL -> R.string.paywall_offer_recurring_price_annual
                PackageType.SIX_MONTH -> R.string.paywall_offer_recurring_price_six_month
                PackageType.THREE_MONTH -> R.string.paywall_offer_recurring_price_three_month
                PackageType.TWO_MONTH -> R.string.paywall_offer_recurring_price_two_month
                PackageType.MONTHLY -> R.string.paywall_offer_recurring_price_monthly
                PackageType.WEEKLY -> R.string.paywall_offer_recurring_price_weekly
                PackageType.CUSTOM -> R.string.paywall_offer_recurring_price_custom
                PackageType.UNKNOWN -> R.string.paywall_offer_recurring_price_unknown
            },
            offer.aPackage.product.price)
    }

    private fun getSubtitle(context: Context): String {
        var subtitle: String = getRecurringPriceStringResourceId(context)

        // Only offers eligible for a free trial wrap the price text; all others show it unchanged.
        if (offer.isFreeTrialEligible) {
            val matchResult =
                REGEX_PATTERN_PERIOD.toRegex().find(offer.aPackage.product.freeTrialPeriod)
            val period = matchResult?.groupValues?.getOrNull(2)
            var quantity: Long = matchResult?.groupValues?.getOrNull(1)?.toLong()!!
            subtitle = context.getString(
                R.string.paywall_offer_free_then,
                when (period) {
                    PERIOD_DAY -> quantity
                    PERIOD_WEEK -> quantity * 7
                    PERIOD_MONTH -> quantity
                    PERIOD_YEAR -> quantity
                    else -> quantity
                },
                context.getString(
                    when (period) {
                        PERIOD_DAY -> R.string.paywall_offer_days
                        PERIOD_WEEK -> R.string.paywall_offer_days
                        PERIOD_MONTH -> R.string.paywall_offer_months
                        PERIOD_YEAR -> R.string.paywall_offer_years
                        else -> -1
                    }),
                subtitle)
        }

        return subtitle
    }

    /**
     * View references for view_paywall_offer, looked up by id through KotlinEpoxyHolder's bind
     * delegate.
     */
    class Holder : KotlinEpoxyHolder() {
        val root by bind<ViewGroup>(R.id.paywall_offer_root)
        val titleTextView by bind<TextView>(R.id.paywall_offer_title_text_view)
        val subtitleTextView by bind<TextView>(R.id.paywall_offer_subtitle_text_view)
        val checkImageView by bind<ImageView>(R.id.paywall_offer_check_image_view)
        val bestValueTextView by bind<TextView>(R.id.paywall_offer_best_value_text_view)
    }
}
