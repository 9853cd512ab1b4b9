/*
 * Renders one purchasable subscription package as a selectable row on the paywall, built from a
 * RevenueCat package carried by a display option. Epoxy calls bind with a holder whose views come
 * from the paywall_display_option layout. bind first fills the title and subtitle text, then picks
 * the background, text colours, check icon and badge from three inputs: whether this is the only
 * option, whether it is selected, and the Dark or Light type. The subtitle is the package's full
 * recurring price, prefixed with the length of a free trial when the default offer has one.
 */
package sport.mojo.android.ui.iap.paywall.epoxy.model

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView

import androidx.core.widget.ImageViewCompat

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.models.Period

import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder
import sport.mojo.android.ui.iap.paywall.PaywallViewModel
import sport.mojo.android.ui.iap.paywall.epoxy.controller.PaywallDisplayOptionEpoxyController
import sport.mojo.android.util.ThemeUtils

/**
 * Epoxy model for one paywall row. The annotation processor generates the concrete subclass, and
 * each EpoxyAttribute field takes part in that subclass's equals and hashCode, so changing any of
 * them makes Epoxy rebind the row.
 */
@EpoxyModelClass(layout = R.layout.paywall_display_option)
abstract class PaywallDisplayOptionEpoxyModel : EpoxyModelWithHolder<PaywallDisplayOptionEpoxyModel.Holder>() {

    /**
     * Supplies the RevenueCat package read for the text, plus the isSelected and discount values
     * that choose the styling.
     */
    @EpoxyAttribute
    lateinit var displayOption: PaywallViewModel.DisplayOption

    /**
     * Chooses between the Dark and Light palettes in every styling branch of bind.
     */
    @EpoxyAttribute
    lateinit var type: PaywallDisplayOptionEpoxyController.Type

    @EpoxyAttribute
    lateinit var mojoAnalytics: MojoAnalytics

    /**
     * Attached to the inner container, so a tap anywhere on the row's card triggers it.
     */
    @EpoxyAttribute
    lateinit var onClickListener: View.OnClickListener

    /**
     * When true the row is drawn as a plain card without a selection icon or badge, whatever
     * isSelected and discount hold.
     */
    @EpoxyAttribute
    var onlyOption: Boolean = false

    /**
     * Views are recycled between rows, so every branch sets each property it relies on instead of
     * trusting earlier values. The onlyOption branch hides both the icon and the badge, and the
     * other branches make the icon visible again.
     */
    override fun bind(holder: Holder) {
        val context = holder.innerContainer.context
        // Uses the background drawable's outline as the clip shape, so child views are cut to the
        // card's edges instead of drawing past any rounded corners.
        holder.innerContainer.outlineProvider = ViewOutlineProvider.BACKGROUND
        holder.innerContainer.clipToOutline = true
        holder.innerContainer.setOnClickListener(onClickListener)
        holder.titleTextView.text = getTitle(context)
        holder.subtitleTextView.text = getSubtitle(context)
        // Single-option layout: the Dark type uses a white stroke with white text, the Light type
        // a grey stroke with the theme's primary text colour.
        if (onlyOption) {
            when(type) {
                PaywallDisplayOptionEpoxyController.Type.Dark -> {
                    holder.innerContainer.setBackgroundResource(R.drawable.rectangle_transparent_radius_8_stroke_1_white)
                    holder.titleTextView.setTextColor(context.getColor(R.color.mojo_white))
                    holder.subtitleTextView.setTextColor(context.getColor(R.color.mojo_white))
                    holder.checkImageView.visibility = View.GONE
                    holder.bestValueTextView.visibility = View.GONE
                }
                PaywallDisplayOptionEpoxyController.Type.Light -> {
                    holder.innerContainer.setBackgroundResource(R.drawable.rectangle_transparent_radius_8_stroke_1_grey_6)
                    holder.titleTextView.setTextColor(ThemeUtils.resolveColorAttr(context, android.R.attr.textColorPrimary))
                    holder.subtitleTextView.setTextColor(ThemeUtils.resolveColorAttr(context, android.R.attr.textColorPrimary))
                    holder.checkImageView.visibility = View.GONE
                    holder.bestValueTextView.visibility = View.GONE
                }
            }
        } else {
            // A selected row gets a filled background (Dark) or a purple stroke (Light) and a
            // check-circle icon tinted blue or purple. An unselected row gets an outlined card and
            // an unchecked radio icon tinted like its text.
            if (displayOption.isSelected) {
                when (type) {
                    PaywallDisplayOptionEpoxyController.Type.Dark -> {
                        holder.innerContainer.setBackgroundResource(R.drawable.rectangle_yellow_radius_8)
                        holder.titleTextView.setTextColor(ThemeUtils.resolveColorAttr(context, android.R.attr.textColorPrimary))
                        holder.subtitleTextView.setTextColor(ThemeUtils.resolveColorAttr(context, android.R.attr.textColorPrimary))
                        holder.checkImageView.visibility = View.VISIBLE
                        holder.checkImageView.setImageResource(R.drawable.ic_check_circle_rounded_1_400_0_24)
                        ImageViewCompat.setImageTintList(holder.checkImageView, ColorStateList.valueOf(context.getColor(R.color.mojo_blue_primary)))
                        // The badge's background and text colour are set in every non-single
                        // branch, though its visibility is settled afterwards from the discount.
                        holder.bestValueTextView.setBackgroundResource(R.drawable.rectangle_blue_radius_4)
                        holder.bestValueTextView.setTextColor(context.getColor(R.color.mojo_white))
                    }
                    PaywallDisplayOptionEpoxyController.Type.Light -> {
                        holder.innerContainer.setBackgroundResource(R.drawable.rectangle_transparent_radius_8_stroke_2_purple)
                        holder.titleTextView.setTextColor(ThemeUtils.resolveColorAttr(context, android.R.attr.textColorPrimary))
                        holder.subtitleTextView.setTextColor(ThemeUtils.resolveColorAttr(context, android.R.attr.textColorPrimary))
                        holder.checkImageView.visibility = View.VISIBLE
                        holder.checkImageView.setImageResource(R.drawable.ic_check_circle_rounded_1_400_0_24)
                        ImageViewCompat.setImageTintList(holder.checkImageView, ColorStateList.valueOf(context.getColor(R.color.mojo_purple_primary)))
                        holder.bestValueTextView.setBackgroundResource(R.drawable.rectangle_blue_radius_4)
                        holder.bestValueTextView.setTextColor(context.getColor(R.color.mojo_white))
                    }
                }
            } else {
                when (type) {
                    PaywallDisplayOptionEpoxyController.Type.Dark -> {
                        holder.innerContainer.setBackgroundResource(R.drawable.rectangle_transparent_radius_8_stroke_1_white)
                        holder.titleTextView.setTextColor(context.getColor(R.color.mojo_white))
                        holder.subtitleTextView.setTextColor(context.getColor(R.color.mojo_white))
                        holder.checkImageView.visibility = View.VISIBLE
                        holder.checkImageView.setImageResource(R.drawable.ic_radio_button_unchecked_rounded_0_400_0_24)
                        ImageViewCompat.setImageTintList(holder.checkImageView, ColorStateList.valueOf(context.getColor(R.color.mojo_white)))
                        holder.bestValueTextView.setBackgroundResource(R.drawable.rectangle_blue_radius_4)
                        holder.bestValueTextView.setTextColor(context.getColor(R.color.mojo_white))
                    }
                    PaywallDisplayOptionEpoxyController.Type.Light -> {
                        holder.innerContainer.setBackgroundResource(R.drawable.rectangle_transparent_radius_8_stroke_1_grey_6)
                        holder.titleTextView.setTextColor(context.getColor(R.color.mojo_grey_6))
                        holder.subtitleTextView.setTextColor(context.getColor(R.color.mojo_grey_6))
                        holder.checkImageView.visibility = View.VISIBLE
                        holder.checkImageView.setImageResource(R.drawable.ic_radio_button_unchecked_rounded_0_400_0_24)
                        ImageViewCompat.setImageTintList(holder.checkImageView, ColorStateList.valueOf(context.getColor(R.color.mojo_grey_6)))
                        holder.bestValueTextView.setBackgroundResource(R.drawable.rectangle_blue_radius_4)
                        holder.bestValueTextView.setTextColor(context.getColor(R.color.mojo_white))
                    }
                }
            }
            // Runs after the styling branches, so the badge shows whenever a discount exists,
            // whether or not the row is selected.
            if (displayOption.discount == null) {
                holder.bestValueTextView.visibility = View.GONE
            } else {
                holder.bestValueTextView.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        private const val MONTHLY_COST_DIGITS = 2
    }

    /**
     * The when expression covers every PackageType constant with no else, so a new constant in the
     * enum causes a compile error here until it is mapped to a title string.
     */
    private fun getTitle(context: Context): String {
        return when(displayOption.aPackage.packageType) {
            PackageType.LIFETIME -> context.getString(R.string.paywall_display_option_pay_period_lifetime)
            PackageType.ANNUAL -> context.getString(R.string.paywall_display_option_pay_period_annual)
            PackageType.SIX_MONTH -> context.getString(R.string.paywall_display_option_pay_period_six_month)
            PackageType.THREE_MONTH -> context.getString(R.string.paywall_display_option_pay_period_three_month)
            PackageType.TWO_MONTH -> context.getString(R.string.paywall_display_option_pay_period_two_month)
            PackageType.MONTHLY -> context.getString(R.string.paywall_display_option_pay_period_monthly)
            PackageType.WEEKLY -> context.getString(R.string.paywall_display_option_pay_period_weekly)
            PackageType.CUSTOM -> context.getString(R.string.paywall_display_option_pay_period_custom)
            PackageType.UNKNOWN -> context.getString(R.string.paywall_display_option_pay_period_unknown)
        }
    }

    /**
     * Despite the name, returns the formatted text and not an id. Each package type has its own
     * string, and each receives the price of the default option's full-price phase. If the product
     * has no default option, or that option has no full-price phase, the safe-call chain passes
     * null as the format argument.
     */
    private fun getRecurringPriceStringResourceId(context: Context): String {
        return when(displayOption.aPackage.packageType) {
            PackageType.LIFETIME -> context.getString(R.string.paywall_display_option_recurring_price_lifetime,
                displayOption.aPackage.product.defaultOption?.fullPricePhase?.price?.formatted)
            PackageType.ANNUAL -> context.getString(R.string.paywall_display_option_recurring_price_annual,
                displayOption.aPackage.product.defaultOption?.fullPricePhase?.price?.formatted)
            PackageType.SIX_MONTH -> context.getString(R.string.paywall_display_option_recurring_price_six_month,
                displayOption.aPackage.product.defaultOption?.fullPricePhase?.price?.formatted)
            PackageType.THREE_MONTH -> context.getString(R.string.paywall_display_option_recurring_price_three_month,
                displayOption.aPackage.product.defaultOption?.fullPricePhase?.price?.formatted)
            PackageType.TWO_MONTH -> context.getString(R.string.paywall_display_option_recurring_price_two_month,
                displayOption.aPackage.product.defaultOption?.fullPricePhase?.price?.formatted)
            PackageType.MONTHLY -> context.getString(R.string.paywall_display_option_recurring_price_monthly,
                displayOption.aPackage.product.defaultOption?.fullPricePhase?.price?.formatted)
            PackageType.WEEKLY -> context.getString(R.string.paywall_display_option_recurring_price_weekly,
                displayOption.aPackage.product.defaultOption?.fullPricePhase?.price?.formatted)
            PackageType.CUSTOM -> context.getString(R.string.paywall_display_option_recurring_price_custom,
                displayOption.aPackage.product.defaultOption?.fullPricePhase?.price?.formatted)
            PackageType.UNKNOWN -> context.getString(R.string.paywall_display_option_recurring_price_unknown,
                displayOption.aPackage.product.defaultOption?.fullPricePhase?.price?.formatted)
        }
    }

    /**
     * Starts from the recurring price text. When the default option has a free phase, that text is
     * wrapped in the free-then string together with the trial length and its unit word.
     */
    private fun getSubtitle(context: Context): String {
        var subtitle = getRecurringPriceStringResourceId(context)
        // No free phase means no trial, and the subtitle is just the recurring price.
        displayOption.aPackage.product.defaultOption?.freePhase?.let { freePhase ->
            var numericValue = freePhase.billingPeriod.value
            // Weeks are turned into days, while months and years keep their count and switch the
            // unit string. For example, a free phase of 2 WEEK gives 14 with the days string, and
            // 1 MONTH gives 1 with the months string.
            val billingPeriod = freePhase.billingPeriod.unit
            var timeUnitStringId: Int = R.string.paywall_display_option_days
            when(billingPeriod) {
                // Days need no change because the counter already starts as the value and the unit
                // already defaults to the days string.
                Period.Unit.DAY -> {}
                Period.Unit.WEEK -> {
                    numericValue *= 7
                }
                Period.Unit.MONTH -> {
                    timeUnitStringId = R.string.paywall_display_option_months
                }
                Period.Unit.YEAR -> {
                    timeUnitStringId = R.string.paywall_display_option_years
                }
                Period.Unit.UNKNOWN -> {
                    timeUnitStringId = -1
                }
            }
            // The free-then format takes three arguments in this order: the count, the resolved
            // unit word, and the earlier recurring price text, which ends up nested inside the new
            // subtitle.
            subtitle = context.getString(R.string.paywall_display_option_free_then, numericValue, context.getString(timeUnitStringId), subtitle)
        }
        return subtitle
    }

    /**
     * Holds the row's views, each looked up once by its id in the paywall_display_option layout
     * through the bind delegate from KotlinEpoxyHolder.
     */
    class Holder : KotlinEpoxyHolder() {
        /**
         * The tappable, clipped card whose background drawable changes with selection and type.
         */
        val innerContainer: ViewGroup by bind(R.id.paywall_display_option_inner_container)
        val titleTextView: TextView by bind(R.id.paywall_display_option_title_text_view)
        val subtitleTextView: TextView by bind(R.id.paywall_display_option_subtitle_text_view)
        /**
         * Shows either the check-circle or the unchecked radio icon, tinted by bind through
         * ImageViewCompat.
         */
        val checkImageView: ImageView by bind(R.id.paywall_display_option_check_image_view)
        /**
         * Badge that is shown only for non-single options that have a discount.
         */
        val bestValueTextView: TextView by bind(R.id.paywall_display_option_best_value_text_view)
    }
}
