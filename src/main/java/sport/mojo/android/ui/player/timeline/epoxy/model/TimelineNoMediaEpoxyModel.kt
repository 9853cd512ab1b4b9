/*
 * Shows one line of text in a timeline list row, made by filling a string resource with the given
 * name of the kid bound to this model.
 */
package sport.mojo.android.ui.player.timeline.epoxy.model

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import sport.mojo.android.R
import sport.mojo.android.api.model.LiteKidDto
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.epoxy_model_timeline_no_media)
abstract class TimelineNoMediaEpoxyModel : EpoxyModelWithHolder<TimelineNoMediaEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var liteKid: LiteKidDto

    /**
     * liteKid must be set before bind runs, because reading a lateinit property before it is
     * assigned throws.
     */
    override fun bind(holder: Holder) {
        holder.textView.text =
                holder.textView.context.getString(R.string.timeline_no_media, liteKid.givenName)
    }

    class Holder : KotlinEpoxyHolder() {
        val textView: TextView by bind(R.id.timeline_no_media_text_view)
    }
}
