/*
 * An Epoxy model whose bind attaches the externally supplied click listener to the holder's
 * view-all-events button.
 */
package sport.mojo.android.ui.home.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyModelWithHolder
import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

abstract class TodayViewAllEventsEpoxyModel : EpoxyModelWithHolder<TodayViewAllEventsEpoxyModel.Holder>() {

    /**
     * Must be assigned before bind runs; lateinit throws if it is read unset.
     */
    lateinit var onClickListener: View.OnClickListener

    override fun bind(holder: Holder) {
        holder.button.setOnClickListener(onClickListener)
    }

    class Holder : KotlinEpoxyHolder() {
        val button: View by bind(R.id.view_all_events_button)
    }
}
