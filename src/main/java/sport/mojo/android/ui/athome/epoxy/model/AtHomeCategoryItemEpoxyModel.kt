/*
 * Shows one at-home item as an image tile in an Epoxy list: bind loads the item's imageUrl into
 * the holder's image view with a crossfade, and puts the click listener on the tile's root view.
 */
package sport.mojo.android.ui.athome.epoxy.model

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import coil.load
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import sport.mojo.android.R
import sport.mojo.android.ui.athome.AtHomeViewModel
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.epoxy_model_at_home_category_item)
abstract class AtHomeCategoryItemEpoxyModel : EpoxyModelWithHolder<AtHomeCategoryItemEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var atHomeItem: AtHomeViewModel.AtHomeItem

    @EpoxyAttribute
    lateinit var onClickListener: View.OnClickListener

    /**
     * Both lateinit attributes must be set before binding, because reading an unset one throws.
     * The listener goes on the root, so a tap anywhere on the tile triggers it.
     */
    override fun bind(holder: Holder) {
        holder.imageView.load(atHomeItem.imageUrl) {
            crossfade(true)
        }
        holder.root.setOnClickListener(onClickListener)
    }

    class Holder : KotlinEpoxyHolder() {
        val root: ViewGroup by bind(R.id.at_home_category_item_root)
        val imageView: ImageView by bind(R.id.at_home_category_item_image_view)
    }
}
