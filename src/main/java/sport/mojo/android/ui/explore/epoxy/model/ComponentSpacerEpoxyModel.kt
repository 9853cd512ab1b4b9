/*
 * Declares an Epoxy model that only inflates the spacer layout between explore components,
 * carrying no data.
 */
package sport.mojo.android.ui.explore.epoxy.model

import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.epoxy_component_spacer)
abstract class ComponentSpacerEpoxyModel : EpoxyModelWithHolder<ComponentSpacerEpoxyModel.Holder>() {

    /**
     * Binding does nothing, so every instance looks identical and keeps no per-item state.
     */
    override fun bind(holder: Holder) {
        // Nothing to do
    }

    class Holder : KotlinEpoxyHolder()
}
