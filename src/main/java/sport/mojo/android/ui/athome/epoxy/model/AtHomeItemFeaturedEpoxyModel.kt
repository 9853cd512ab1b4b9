/*
 * Shows a featured at-home item as a card with a title in an Epoxy list: bind loads the item's
 * heroImageUrl, not imageUrl, with a crossfade, writes the item's name into the title text view,
 * and attaches the click listener to the root.
 */
package sport.mojo.android.ui.athome.epoxy.model

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import coil.load
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import sport.mojo.android.R
import sport.mojo.android.ui.athome.AtHomeViewModel
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.epoxy_model_at_home_item_featured)
abstract class AtHomeItemFeaturedEpoxyModel :
    EpoxyModelWithHolder<AtHomeItemFeaturedEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var atHomeItem: AtHomeViewModel.AtHomeItem

    @EpoxyAttribute
    lateinit var onClickListener: View.OnClickListener

    /**
     * A new Coil load starts on every bind, so a reused holder is given this item's hero image.
     * atHomeItem and onClickListener must be set before this runs.
     */
    override fun bind(holder: Holder) {
        holder.imageView.load(atHomeItem.heroImageUrl) {
            crossfade(true)
        }
        holder.titleTextView.text = atHomeItem.name
        holder.root.setOnClickListener(onClickListener)
    }

    class Holder : KotlinEpoxyHolder() {
        val root: ViewGroup by bind(R.id.at_home_item_featured_root)
        val imageView: ImageView by bind(R.id.at_home_item_featured_image_view)
        val titleTextView: TextView by bind(R.id.at_home_item_featured_title_text_view)
    }
}
