/*
 * Shows a team code in a clickable row. The two Epoxy attributes are set on the model, and bind
 * copies them onto the views that the Holder looks up by id. Both lateinit attributes must be set
 * before bind runs, or reading them throws.
 */
package sport.mojo.android.ui.team.details.epoxy.model

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.epoxy_model_team_details_team_code)
abstract class TeamDetailsTeamCodeEpoxyModel : EpoxyModelWithHolder<TeamDetailsTeamCodeEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var teamCode: String

    @EpoxyAttribute
    lateinit var onClickListener: View.OnClickListener

    /**
     * The listener goes on the root ViewGroup rather than the text view, so a tap anywhere in the
     * row fires it.
     */
    override fun bind(holder: Holder) {
        holder.root.setOnClickListener(onClickListener)
        holder.teamCodeTextView.text = teamCode
    }

    class Holder : KotlinEpoxyHolder() {
        val root: ViewGroup by bind(R.id.team_details_team_code_root)
        val teamCodeTextView: TextView by bind(R.id.team_details_team_code_team_code_text_view)
    }
}
