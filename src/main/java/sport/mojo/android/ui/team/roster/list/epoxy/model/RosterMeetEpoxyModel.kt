/*
 * Binds a roster row that has no data of its own; its only bound state is a click listener on the
 * content view.
 */
package sport.mojo.android.ui.team.roster.list.epoxy.model

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.epoxy_model_roster_meet)
abstract class RosterMeetEpoxyModel : EpoxyModelWithHolder<RosterMeetEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var onClickListener: View.OnClickListener

    override fun bind(holder: Holder) = with(holder) {
        // Set on every bind, so a recycled view takes this model's listener instead of the
        // previous one.
        content.setOnClickListener(onClickListener)
    }

    class Holder : KotlinEpoxyHolder() {

        val content by bind<ViewGroup>(R.id.roster_meet_content)
    }
}
