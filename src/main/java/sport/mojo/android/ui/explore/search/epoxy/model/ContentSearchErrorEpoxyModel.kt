/*
 * Shows one search error as text. Epoxy inflates the error layout, Holder finds its text view, and
 * bind copies errorMessage into it.
 */
package sport.mojo.android.ui.explore.search.epoxy.model

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.epoxy_model_content_search_error)
abstract class ContentSearchErrorEpoxyModel : EpoxyModelWithHolder<ContentSearchErrorEpoxyModel.Holder>() {

  /**
   * Must be set before binding, as the controller does, or reading the lateinit value throws.
   */
  @EpoxyAttribute
  lateinit var errorMessage: String

  override fun bind(holder: Holder) {
    holder.textView.text = errorMessage
  }

  class Holder : KotlinEpoxyHolder() {
    val textView by bind<TextView>(R.id.content_search_error_text_view)
  }
}
