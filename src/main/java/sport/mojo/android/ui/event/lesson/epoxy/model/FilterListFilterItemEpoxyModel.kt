/*
 * Displays one tappable filter row whose label comes either from a string resource or from a plain
 * name. Taps anywhere on the row go to onClickListener, which must be set before bind.
 */
package sport.mojo.android.ui.event.lesson.epoxy.model

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.filter_list_filter_item)
abstract class FilterListFilterItemEpoxyModel :
    EpoxyModelWithHolder<FilterListFilterItemEpoxyModel.Holder>() {

    @EpoxyAttribute
    var name: String? = null
    @EpoxyAttribute
    lateinit var onClickListener: View.OnClickListener
    /**
     * -1 means no resource is set, and any other value takes priority over name. For example,
     * nameResourceId -1 with name "Yoga" shows Yoga, while a real id ignores name.
     */
    @EpoxyAttribute
    var nameResourceId: Int = -1

    override fun bind(holder: Holder) {
        // Without a string resource, fall back to the plain name
        if (nameResourceId == -1) {
            // A null name leaves the label empty.
            holder.textView.text = name
        } else {
            holder.textView.setText(nameResourceId)
        }
        holder.root.setOnClickListener(onClickListener)
    }

    class Holder : KotlinEpoxyHolder() {
        val root by bind<ViewGroup>(R.id.filter_list_filter_item_root)
        val textView by bind<TextView>(R.id.filter_list_filter_item_text_view)
    }

}
