/*
 * Epoxy model that shows the kid goals header layout without binding any data to its views.
 */
package sport.mojo.android.ui.registration.goals.epoxy.model

import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.epoxy_model_kid_goals_header)
abstract class KidGoalsHeaderEpoxyModel : EpoxyModelWithHolder<KidGoalsHeaderEpoxyModel.Holder>() {

    /**
     * Left empty, so each instance shows the layout just as it was inflated.
     */
    override fun bind(holder: Holder) {

    }

    class Holder : KotlinEpoxyHolder()
}
