/*
 * Renders a compact call-to-action row: a title and an optional button inside a padded root.
 * Attributes are set through the builder before binding. bind converts the four dp paddings to
 * pixels, writes the title, and then shows or hides the button depending on whether a CTA string
 * id was given.
 */
package sport.mojo.android.ui.event.schedule.epoxy.model

import android.view.View
import android.widget.TextView
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder
import sport.mojo.android.util.DimensionUtils

@EpoxyModelClass(layout = R.layout.sch_schedule_cta_alternative)
@JvmSuppressWildcards
abstract class ScheduleCtaAlternativeEpoxyModel : EpoxyModelWithHolder<ScheduleCtaAlternativeEpoxyModel.Holder>() {
    @EpoxyAttribute
    @StringRes
    var titleStringResourceId: Int = -1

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

        // Relative padding places start and end on the left or right according to layout
        // direction, so a right-to-left layout mirrors it.
        holder.root.setPaddingRelative(
            DimensionUtils.dpToPx(context, startPaddingDp),
            DimensionUtils.dpToPx(context, topPaddingDp),
            DimensionUtils.dpToPx(context, endPaddingDp),
            DimensionUtils.dpToPx(context, bottomPaddingDp))

        // The title has no -1 branch, so titleStringResourceId must hold a real string id by the
        // time bind runs.
        holder.title.setText(titleStringResourceId)

        // -1, the default, means no button. Both branches set visibility because a recycled holder
        // may still carry the state of an earlier row.
        if (ctaStringResourceId == -1) {
            holder.button.visibility = View.GONE
        } else {
            holder.button.visibility = View.VISIBLE
            holder.button.setText(ctaStringResourceId)
            holder.button.setOnClickListener(onClickListener)
        }
    }

    class Holder : KotlinEpoxyHolder() {
        val root: ViewGroup by bind(R.id.schedule_cta_alternative_root)
        val title : TextView by bind(R.id.schedule_cta_alternative_title_text_view)
        val button : TextView by bind(R.id.schedule_cta_alternative_button)
    }
}
