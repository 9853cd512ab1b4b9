/*
 * Shows the epoxy_model_loading_full_white layout unchanged. bind does nothing, and Holder binds
 * no views, since the model carries no attributes.
 */
package sport.mojo.android.ui.epoxy.loading.model

import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.epoxy_model_loading_full_white)
abstract class LoadingFullWhiteEpoxyModel : EpoxyModelWithHolder<LoadingFullWhiteEpoxyModel.Holder>() {

    override fun bind(holder: Holder) {

    }

    class Holder : KotlinEpoxyHolder() {

    }
}
