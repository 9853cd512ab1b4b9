/*
 * Shows one list entry with Epoxy: the annotation processor builds a concrete subclass of this
 * abstract model, callers set its attributes, and bind copies them onto the views the Holder finds
 * in the item layout. The image loads through Coil with rounded corners, and the boolean
 * attributes switch badges, a station action and a saved icon. Because holders are reused between
 * rows, bind sets every view's state on each call.
 */
package sport.mojo.android.ui.event.lesson.epoxy.model

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible

import coil.load
import coil.transform.RoundedCornersTransformation

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder
import sport.mojo.android.util.DimensionUtils

@EpoxyModelClass(layout = R.layout.epoxy_model_filter_list_list_item)
abstract class FilterListListItemEpoxyModel : EpoxyModelWithHolder<FilterListListItemEpoxyModel.Holder>() {

    /**
     * Both click listeners are lateinit, so they must be assigned before bind runs, or reading
     * them throws.
     */
    @EpoxyAttribute
    lateinit var onClickListener: View.OnClickListener

    @EpoxyAttribute
    lateinit var name: String

    @EpoxyAttribute
    var description: String? = null

    @EpoxyAttribute
    var imageUrl: String? = null

    @EpoxyAttribute
    var locked: Boolean = false

    @EpoxyAttribute
    var durationMismatched: Boolean = false

    @EpoxyAttribute
    var canBeStation: Boolean = false

    @EpoxyAttribute
    lateinit var onStationClickListener: View.OnClickListener

    @EpoxyAttribute
    var saved: Boolean = false

    override fun bind(holder: Holder) {
        val context = holder.root.context

        holder.nameTextView.text = name
        holder.descriptionTextView.text = description

        // A null URL hides the image view; otherwise it is made visible again, since a reused
        // holder may have been hidden by an earlier row.
        if (imageUrl == null) {
            holder.imageView.isVisible = false
        } else {
            holder.imageView.isVisible = true
            holder.imageView.load(imageUrl) {
                crossfade(true)
                // The 4 dp corner radius is converted to pixels with this view's context before
                // Coil rounds the corners.
                transformations(RoundedCornersTransformation(DimensionUtils.dpToPx(context, IMAGE_CORNER_RADIUS_DP).toFloat()))
            }
        }

        if (locked) {
            holder.badgeLockedImageView.isVisible = true
        } else {
            holder.badgeLockedImageView.isVisible = false
        }

        if (durationMismatched) {
            holder.badgeDurationImageView.isVisible = true
        } else {
            holder.badgeDurationImageView.isVisible = false
        }

        holder.root.setOnClickListener(onClickListener)

        // The station text gets its own listener, so a tap on it goes to that handler, while the
        // rest of the row keeps the main one.
        if (canBeStation) {
            holder.stationTextView.isVisible = true
            holder.stationTextView.setOnClickListener(onStationClickListener)
        } else {
            holder.stationTextView.isVisible = false
        }

        if (saved) {
            holder.savedIcon.isVisible = true
        } else {
            holder.savedIcon.isVisible = false
        }
    }

    class Holder : KotlinEpoxyHolder() {
        val root: ViewGroup by bind(R.id.filter_list_list_item_root)
        val badgeLockedImageView: ImageView by bind(R.id.filter_list_list_item_badge_locked)
        val badgeDurationImageView: ImageView by bind(R.id.filter_list_list_item_badge_duration)
        val nameTextView: TextView by bind(R.id.filter_list_list_item_name_text_view)
        val descriptionTextView: TextView by bind(R.id.filter_list_list_item_description_text_view)
        val imageView: ImageView by bind(R.id.filter_list_list_item_image_view)
        val stationTextView: TextView by bind(R.id.filter_list_list_item_station_text_view)
        val savedIcon: ImageView by bind(R.id.filter_list_list_item_saved_icon)
    }

    companion object {
        private const val IMAGE_CORNER_RADIUS_DP = 4
    }
}
