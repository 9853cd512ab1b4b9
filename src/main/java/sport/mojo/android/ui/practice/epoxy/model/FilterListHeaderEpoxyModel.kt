/*
 * Renders the filter list's header row: Epoxy inflates li_filter_list_header, and bind copies
 * title into the text view the Holder finds by id.
 */
package sport.mojo.android.ui.practice.epoxy.model

import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.li_filter_list_header)
abstract class FilterListHeaderEpoxyModel : EpoxyModelWithHolder<FilterListHeaderEpoxyModel.Holder>
() {

  /**
   * Required, because bind reads it with no null check.
   */
  @EpoxyAttribute
  lateinit var title: String

  override fun bind(holder: Holder) {
    holder.textView.text = title
  }

  class Holder : KotlinEpoxyHolder() {
    val textView by bind<TextView>(R.id.filter_list_header_text_view)
  }
}
