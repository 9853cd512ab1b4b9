/*
 * Shows one organization in the search results. On bind it loads the thumbnail with Coil when a
 * URL is present, sets the organization's name, and makes the whole row clickable through the
 * caller's listener.
 */
package sport.mojo.android.ui.team.organization.search.epoxy.model

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import coil.Coil
import coil.request.ImageRequest
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import sport.mojo.android.R
import sport.mojo.android.api.model.OrganizationDto
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.view_organization_search_result)
abstract class OrganizationSearchResultEpoxyModel :
    EpoxyModelWithHolder<OrganizationSearchResultEpoxyModel.Holder>() {
    /**
     * Hashed, so an organization that differs by the DTO's equals and hashCode marks the row as
     * changed.
     */
    @EpoxyAttribute
    lateinit var organization: OrganizationDto
    @EpoxyAttribute(hash = false)
    lateinit var onClickListener: View.OnClickListener

    override fun bind(holder: Holder) {
        // INVISIBLE rather than GONE keeps the image's space in the layout when there is no
        // thumbnail URL.
        if (organization.thumbnailUrl == null) {
            holder.imageView.visibility = View.INVISIBLE
        } else {
            holder.imageView.visibility = View.VISIBLE
            val imageView = holder.imageView
            val loader = Coil.imageLoader(imageView.context)
            // The request targets the holder's image view and is enqueued on the shared loader, so
            // the image arrives after bind returns and fades in through crossfade.
            val request = ImageRequest.Builder(imageView.context)
                .data(organization.thumbnailUrl)
                .target(imageView)
                .crossfade(true)
                .build()
            loader.enqueue(request)
        }

        holder.textView.text = organization.name

        // The listener goes on the root view, so a tap anywhere on the row triggers it, not just a
        // tap on the image or the text.
        holder.root.setOnClickListener(onClickListener)
    }

    class Holder : KotlinEpoxyHolder() {
        val root by bind<ViewGroup>(R.id.organization_result_root_view)
        val imageView by bind<ImageView>(R.id.organization_result_image_view)
        val textView by bind<TextView>(R.id.organization_result_text_view)
    }
}
