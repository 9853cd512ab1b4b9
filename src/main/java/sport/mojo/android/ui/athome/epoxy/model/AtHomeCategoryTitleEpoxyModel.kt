/*
 * Shows a category heading with a view-all action in an Epoxy list: bind writes the category
 * string into the title text view and gives the click listener only to the view-all text view, so
 * the title itself does not respond to taps.
 */
package sport.mojo.android.ui.athome.epoxy.model

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import sport.mojo.android.R
import sport.mojo.android.ui.athome.AtHomeViewModel
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.epoxy_model_at_home_category_title)
abstract class AtHomeCategoryTitleEpoxyModel :
    EpoxyModelWithHolder<AtHomeCategoryTitleEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var category: String

    @EpoxyAttribute
    lateinit var atHomeItems: List<AtHomeViewModel.AtHomeItem>

    @EpoxyAttribute
    lateinit var onClickListener: View.OnClickListener

    /**
     * category and onClickListener must be assigned before bind runs, because reading an unset
     * lateinit field throws.
     */
    override fun bind(holder: Holder) {
        holder.titleTextView.text = category
        holder.viewAllButton.setOnClickListener(onClickListener)
    }

    class Holder : KotlinEpoxyHolder() {
        val titleTextView: TextView by bind(R.id.at_home_category_title_title_text_view)
        val viewAllButton: TextView by bind(R.id.at_home_category_title_view_all_text_view)
    }
}
