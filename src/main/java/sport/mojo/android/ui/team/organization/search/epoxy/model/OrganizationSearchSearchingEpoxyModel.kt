/*
 * Declares an Epoxy model that shows a fixed layout and binds no data; Epoxy's annotation
 * processor generates the concrete subclass of this abstract class.
 */
package sport.mojo.android.ui.team.organization.search.epoxy.model

import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.model_organization_search_searching)
abstract class OrganizationSearchSearchingEpoxyModel :
    EpoxyModelWithHolder<OrganizationSearchSearchingEpoxyModel.Holder>() {

    override fun bind(holder: Holder) {
        // Intentionally empty.
    }

    /**
     * The holder adds no view references, since bind never reads or changes the layout.
     */
    class Holder : KotlinEpoxyHolder()
}
