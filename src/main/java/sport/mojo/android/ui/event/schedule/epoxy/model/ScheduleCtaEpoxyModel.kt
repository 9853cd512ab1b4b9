/*
 * Renders a card-style call-to-action row with a title, a subtitle, an optional image and an
 * optional button inside a padded root. bind converts the dp paddings to pixels and clips the card
 * to its background shape. It then fills both texts and shows or hides the image and the button,
 * with -1 meaning absent.
 */
package sport.mojo.android.ui.event.schedule.epoxy.model

import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder
import sport.mojo.android.util.DimensionUtils

@EpoxyModelClass(layout = R.layout.sch_schedule_cta)
@JvmSuppressWildcards
abstract class ScheduleCtaEpoxyModel : EpoxyModelWithHolder<ScheduleCtaEpoxyModel.Holder>() {
    @EpoxyAttribute
    @StringRes
    var titleStringResourceId: Int = -1

    @EpoxyAttribute
    @StringRes
    var subtitleStringResourceId: Int = -1

    @EpoxyAttribute
    @DrawableRes
    var imageDrawableResourceId: Int = -1

    @EpoxyAttribute
    @StringRes
    var ctaStringResourceId: Int = -1

    @EpoxyAttribute
    lateinit var onClickListener: View.OnClickListener

    @EpoxyAttribute
    var endPaddingDp: Int = 0

    @EpoxyAttribute
    var startPaddingDp: Int = 0

    @EpoxyAttribute
    var topPaddingDp: Int = 0

    @EpoxyAttribute
    var bottomPaddingDp: Int = 0

    override fun bind(holder: Holder) {
        val context = holder.root.context

        // Start and end follow layout direction, so a right-to-left layout swaps them. Each value
        // goes through DimensionUtils.dpToPx first.
        holder.root.setPaddingRelative(
            DimensionUtils.dpToPx(context, startPaddingDp),
            DimensionUtils.dpToPx(context, topPaddingDp),
            DimensionUtils.dpToPx(context, endPaddingDp),
            DimensionUtils.dpToPx(context, bottomPaddingDp)
        )

        // BACKGROUND takes the card's outline from its background drawable, and clipToOutline cuts
        // children such as the image to that shape instead of letting them draw past it.
        holder.card.clipToOutline = true
        holder.card.outlineProvider = ViewOutlineProvider.BACKGROUND

        // Neither text has a -1 branch, so both ids need real string resources before bind runs.
        holder.title.setText(titleStringResourceId)
        holder.subtitle.setText(subtitleStringResourceId)

        // A -1 image id hides the image. The VISIBLE branch undoes a GONE left on a recycled
        // holder by an earlier row.
        if (imageDrawableResourceId == -1) {
            holder.imageView.visibility = View.GONE
        } else {
            holder.imageView.visibility = View.VISIBLE
            holder.imageView.setImageResource(imageDrawableResourceId)
        }

        // The button follows the same rule. Within bind, onClickListener is read only when the
        // button is shown.
        if (ctaStringResourceId == -1) {
            holder.button.visibility = View.GONE
        } else {
            holder.button.visibility = View.VISIBLE
            holder.button.setText(ctaStringResourceId)
            holder.button.setOnClickListener(onClickListener)
        }
    }

    class Holder : KotlinEpoxyHolder() {
        val root: ViewGroup by bind(R.id.schedule_cta_root)
        val card: ViewGroup by bind(R.id.schedule_cta_card)
        val title : TextView by bind(R.id.schedule_cta_title_text_view)
        val subtitle : TextView by bind(R.id.schedule_cta_subtitle_text_view)
        val imageView : ImageView by bind(R.id.schedule_cta_image_view)
        val button : TextView by bind(R.id.schedule_cta_button)
    }
}
