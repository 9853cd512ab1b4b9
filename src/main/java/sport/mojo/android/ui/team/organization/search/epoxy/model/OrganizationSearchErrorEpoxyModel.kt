/*
 * Shows a search error row by writing the model's message into the layout's single text view on
 * every bind.
 */
package sport.mojo.android.ui.team.organization.search.epoxy.model

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.view_organization_search_error)
abstract class OrganizationSearchErrorEpoxyModel :
    EpoxyModelWithHolder<OrganizationSearchErrorEpoxyModel.Holder>() {
    /**
     * Counts toward model equality, so a new message makes the row rebind. It must be set before
     * bind, or lateinit access throws.
     */
    @EpoxyAttribute
    lateinit var errorMessage: String

    override fun bind(holder: Holder) {
        holder.textView.text = errorMessage
    }

    class Holder : KotlinEpoxyHolder() {
        val textView by bind<TextView>(R.id.organization_search_error_text_view)
    }
}
