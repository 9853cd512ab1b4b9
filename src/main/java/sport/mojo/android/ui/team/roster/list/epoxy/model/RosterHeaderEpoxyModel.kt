/*
 * A roster section heading that shows a single string resource, set through titleStringResourceId.
 */
package sport.mojo.android.ui.team.roster.list.epoxy.model

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.epoxy_model_roster_header)
abstract class RosterHeaderEpoxyModel : EpoxyModelWithHolder<RosterHeaderEpoxyModel.Holder>() {
    /**
     * -1 is only a placeholder; a real resource id must be set before bind, because setText with
     * an id that does not exist throws Resources.NotFoundException.
     */
    @EpoxyAttribute
    var titleStringResourceId: Int = -1

    override fun bind(holder: Holder) {
        holder.textView.setText(titleStringResourceId)
    }

    class Holder : KotlinEpoxyHolder() {
        val textView by bind<TextView>(R.id.roster_header_text_view)
    }
}
