/*
 * Defines an Epoxy model for a loading state that inflates epoxy_loading_full and has nothing to
 * bind.
 */
package sport.mojo.android.ui.epoxy.model

import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.epoxy_loading_full)
abstract class LoadingFullEpoxyModel : EpoxyModelWithHolder<LoadingFullEpoxyModel.Holder>() {
    class Holder : KotlinEpoxyHolder()

    /**
     * The layout is static, so binding does nothing.
     */
    override fun bind(holder: Holder) = Unit
}
