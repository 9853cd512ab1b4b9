/*
 * Shows a static row drawn wholly from its layout. It has no attributes, so bind has nothing to
 * set and the holder binds no views.
 */
package sport.mojo.android.ui.location.epoxy.model

import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.epoxy_model_no_locations)
abstract class NoLocationsEpoxyModel : EpoxyModelWithHolder<NoLocationsEpoxyModel.Holder>() {

    override fun bind(holder: Holder) {
        // no-op
    }

    class Holder : KotlinEpoxyHolder()
}
