/*
 * Contributes only its layout to the list; bind sets nothing and there are no attributes, so every
 * instance renders the same.
 */
package sport.mojo.android.ui.home.epoxy.model

import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.epoxy_model_today_spacer)
abstract class TodaySpacerEpoxyModel : EpoxyModelWithHolder<TodaySpacerEpoxyModel.Holder>() {

    override fun bind(holder: Holder) {

    }

    class Holder : KotlinEpoxyHolder()
}
