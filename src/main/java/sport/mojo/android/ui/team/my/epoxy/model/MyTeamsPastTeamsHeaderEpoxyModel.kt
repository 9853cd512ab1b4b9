/*
 * Epoxy model that inflates the past-teams header layout; bind sets nothing, so the row shows only
 * what that layout defines.
 */
package sport.mojo.android.ui.team.my.epoxy.model

import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.epoxy_model_my_teams_past_teams_header)
abstract class MyTeamsPastTeamsHeaderEpoxyModel : EpoxyModelWithHolder<MyTeamsPastTeamsHeaderEpoxyModel.Holder>() {

    override fun bind(holder: Holder) {
        // do nothing
    }

    class Holder : KotlinEpoxyHolder()
}
