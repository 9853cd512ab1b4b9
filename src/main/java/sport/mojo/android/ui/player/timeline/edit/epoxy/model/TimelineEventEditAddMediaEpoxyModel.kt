/*
 * Epoxy model for the add-media row, which binds a single Material button to a click listener
 * supplied as an attribute.
 */
package sport.mojo.android.ui.player.timeline.edit.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.button.MaterialButton
import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.epoxy_model_timeline_event_edit_add_media)
@Suppress("LeakingThis")
abstract class TimelineEventEditAddMediaEpoxyModel : EpoxyModelWithHolder<TimelineEventEditAddMediaEpoxyModel.Holder>() {

    /**
     * lateinit, so it must be set before the model is bound, or bind throws
     * UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var onClickListener: View.OnClickListener

    /**
     * Rebinding replaces the listener on a recycled button, so an old row's handler is not kept.
     */
    override fun bind(holder: Holder) {
        holder.button.setOnClickListener(onClickListener)
    }

    class Holder : KotlinEpoxyHolder() {
        val button: MaterialButton by bind(R.id.timeline_event_edit_add_media_button)
    }
}
