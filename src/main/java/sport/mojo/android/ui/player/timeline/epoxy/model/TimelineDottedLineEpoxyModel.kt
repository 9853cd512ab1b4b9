/*
 * Shows a fixed dotted-line separator in the timeline; with no attributes, all of its look comes
 * from the layout.
 */
package sport.mojo.android.ui.player.timeline.epoxy.model

import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.epoxy_timeline_dotted_line)
abstract class TimelineDottedLineEpoxyModel : EpoxyModelWithHolder<TimelineDottedLineEpoxyModel.Holder>() {

    /**
     * Left empty because there is no data to apply, and the holder binds no views.
     */
    override fun bind(holder: Holder) {
    }

    class Holder : KotlinEpoxyHolder()
}
