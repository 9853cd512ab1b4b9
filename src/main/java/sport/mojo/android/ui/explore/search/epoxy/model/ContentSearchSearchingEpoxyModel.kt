/*
 * Shows a fixed searching row from its layout. It has no attributes, so bind does nothing and
 * Holder looks up no views.
 */
package sport.mojo.android.ui.explore.search.epoxy.model

import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.epoxy_model_content_search_searching)
abstract class ContentSearchSearchingEpoxyModel : EpoxyModelWithHolder<ContentSearchSearchingEpoxyModel.Holder>() {

  override fun bind(holder: Holder) = Unit

  class Holder : KotlinEpoxyHolder()
}
