/*
 * Renders a tappable filter row: bind writes name into the text view and attaches onClickListener
 * to the root view group. As a result, the whole row handles taps, not just its text.
 */
package sport.mojo.android.ui.practice.epoxy.model

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.li_filter_list_filter_item)
abstract class FilterListFilterItemEpoxyModel : EpoxyModelWithHolder<FilterListFilterItemEpoxyModel
.Holder>() {

  @EpoxyAttribute
  lateinit var name: String

  // Set again on every bind, which replaces any listener a recycled view still held from an
  // earlier row.
  @EpoxyAttribute
  lateinit var onClickListener: View.OnClickListener

  override fun bind(holder: Holder) {
    holder.textView.text = name
    holder.root.setOnClickListener(onClickListener)
  }

  class Holder : KotlinEpoxyHolder() {
    /**
     * The listener goes on this root rather than the text view, so taps anywhere in the row reach
     * it.
     */
    val root by bind<ViewGroup>(R.id.filter_list_filter_item_root)
    val textView by bind<TextView>(R.id.filter_list_filter_item_text_view)
  }
}
