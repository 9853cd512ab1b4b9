/*
 * Shows one at-home item as an image tile in an Epoxy list, with its own layout and view IDs: bind
 * loads the item's imageUrl with a crossfade and attaches the click listener to the root view.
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

@EpoxyModelClass(layout = R.layout.epoxy_model_at_home_item)
abstract class AtHomeItemEpoxyModel : EpoxyModelWithHolder<AtHomeItemEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var atHomeItem: AtHomeViewModel.AtHomeItem

    @EpoxyAttribute
    lateinit var category: String

    @EpoxyAttribute
    lateinit var onClickListener: View.OnClickListener

    /**
     * Only atHomeItem and onClickListener are read while binding. Both must be set beforehand,
     * because an unset lateinit field throws when it is read.
     */
    override fun bind(holder: Holder) {
        holder.imageView.load(atHomeItem.imageUrl) {
            crossfade(true)
        }
        holder.root.setOnClickListener(onClickListener)
    }

    class Holder : KotlinEpoxyHolder() {
        val root: ViewGroup by bind(R.id.at_home_item_root)
        val imageView: ImageView by bind(R.id.at_home_item_image_view)
    }
}
