/*
 * Shows a no-results message for a search. bind fills a string resource with the query and puts
 * the result in the layout's text view, which Holder finds.
 */
package sport.mojo.android.ui.explore.search.epoxy.model

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.epoxy_model_content_search_no_results)
abstract class ContentSearchNoResultsEpoxyModel : EpoxyModelWithHolder<ContentSearchNoResultsEpoxyModel.Holder>() {

  /**
   * This is lateinit, so it must be set before bind, as the controller does with the current
   * query.
   */
  @EpoxyAttribute
  lateinit var query: String

  override fun bind(holder: Holder) {
    holder.textView.text = holder.textView.context
      .getString(R.string.content_search_no_results, query)
  }

  class Holder : KotlinEpoxyHolder() {
    val textView by bind<TextView>(R.id.content_search_no_results_text_view)
  }
}
