/*
 * Shows the timeline's add-media row: a single button whose click action the controller supplies
 * through onClickListener.
 */
package sport.mojo.android.ui.player.timeline.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.button.MaterialButton
import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.epoxy_timeline_add_media)
abstract class TimelineAddMediaEpoxyModel : EpoxyModelWithHolder<TimelineAddMediaEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var onClickListener: View.OnClickListener

    /**
     * Sets the listener on every bind, because Epoxy reuses holders across rows and a recycled
     * button would otherwise keep the previous row's listener.
     */
    override fun bind(holder: Holder) {
        holder.button.setOnClickListener(onClickListener)
    }

    class Holder : KotlinEpoxyHolder() {
        val button by bind<MaterialButton>(R.id.timeline_add_media_button)
    }
}
