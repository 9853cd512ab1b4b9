/*
 * Declares the list model for an empty teams list; its bind sets nothing, so the layout appears
 * exactly as inflated.
 */
package sport.mojo.android.ui.team.my.epoxy.model

import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.epoxy_model_my_teams_empty)
abstract class MyTeamsEmptyEpoxyModel : EpoxyModelWithHolder<MyTeamsEmptyEpoxyModel.Holder>() {

    override fun bind(holder: Holder) {

    }

    class Holder : KotlinEpoxyHolder()
}
