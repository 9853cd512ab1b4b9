/*
 * Shows the timeline's top-level heading as a list row, made by formatting a title string resource
 * with the kid's given name.
 */
package sport.mojo.android.ui.player.timeline.epoxy.model

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import sport.mojo.android.R
import sport.mojo.android.api.model.LiteKidDto
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.epoxy_model_timeline_top_level_title)
abstract class TimelineTopLevelTitleEpoxyModel :
        EpoxyModelWithHolder<TimelineTopLevelTitleEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var liteKid: LiteKidDto

    /**
     * The text is rebuilt on every bind, so a recycled holder never keeps the previous kid's name;
     * liteKid must be set first.
     */
    override fun bind(holder: Holder) {
        holder.textView.text =
                holder.textView.context.getString(R.string.timeline_top_level_title, liteKid.givenName)
    }

    class Holder : KotlinEpoxyHolder() {
        val textView: TextView by bind(R.id.timeline_top_level_title_text_view)
    }
}
