/*
 * Shows the row for a search that found nothing. On bind it puts the query into a localized
 * message and wires the button to the caller's listener.
 */
package sport.mojo.android.ui.team.organization.search.epoxy.model

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.button.MaterialButton
import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.view_organization_search_no_results)
abstract class OrganizationSearchNoResultsEpoxyModel :
    EpoxyModelWithHolder<OrganizationSearchNoResultsEpoxyModel.Holder>() {
    /**
     * Not hashed, so changing only the query does not count as a model change when rows are
     * diffed.
     */
    @EpoxyAttribute(hash = false)
    lateinit var query: String
    @EpoxyAttribute(hash = false)
    lateinit var onClickListener: View.OnClickListener

    override fun bind(holder: Holder) {
        val context = holder.textView.context
        // The query fills the string resource's format argument. For example, the query "Lions"
        // gives that message with "Lions" put in place.
        holder.textView.text = context.getString(R.string.organization_search_no_results, query)
        holder.button.setOnClickListener(onClickListener)
    }

    class Holder : KotlinEpoxyHolder() {
        val textView by bind<TextView>(R.id.organization_search_no_results_text_view)
        val button by bind<MaterialButton>(R.id.organization_search_no_results_button)
    }
}
