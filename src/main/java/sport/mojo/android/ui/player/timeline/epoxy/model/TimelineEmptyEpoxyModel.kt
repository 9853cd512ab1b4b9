/*
 * Shows the timeline's empty-state message for one kid, with the kid's given name in the text.
 */
package sport.mojo.android.ui.player.timeline.epoxy.model

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import sport.mojo.android.R
import sport.mojo.android.api.model.LiteKidDto
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.epoxy_timeline_empty)
abstract class TimelineEmptyEpoxyModel : EpoxyModelWithHolder<TimelineEmptyEpoxyModel.Holder>() {
    @EpoxyAttribute
    lateinit var liteKid: LiteKidDto

    /**
     * Formats timeline_empty_message with liteKid.givenName as its only argument, so the string
     * resource needs a placeholder for the name. liteKid is lateinit and must be set before bind
     * runs.
     */
    override fun bind(holder: Holder) {
        val context = holder.textView.context

        holder.textView.text = context.getString(
            R.string.timeline_empty_message,
            liteKid.givenName
        )
    }

    class Holder : KotlinEpoxyHolder() {
        val textView by bind<TextView>(R.id.timeline_empty_text_view)
    }
}
