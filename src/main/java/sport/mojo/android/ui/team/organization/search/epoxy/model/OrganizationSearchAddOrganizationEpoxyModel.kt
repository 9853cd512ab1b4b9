package sport.mojo.android.ui.team.organization.search.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.button.MaterialButton
import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.view_organization_search_add_organization)
abstract class OrganizationSearchAddOrganizationEpoxyModel :
    EpoxyModelWithHolder<OrganizationSearchAddOrganizationEpoxyModel.Holder>() {
    /**
     * Only query counts toward model equality. A new listener instance alone does
     * not mark the row as changed. Both must be set before bind.
     */
    @EpoxyAttribute
    lateinit var query: String
    @EpoxyAttribute(hash = false)
    lateinit var onClickListener: View.OnClickListener

    /**
     * Only the listener reaches the view; query is held but not shown in this row.
     */
    override fun bind(holder: Holder) {
        holder.button.setOnClickListener(onClickListener)
    }

    class Holder : KotlinEpoxyHolder() {
        val button by bind<MaterialButton>(R.id.organization_search_add_organization_button)
    }
}
