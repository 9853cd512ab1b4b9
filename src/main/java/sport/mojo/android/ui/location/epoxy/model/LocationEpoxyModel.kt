/*
 * Shows one place as a row with a check mark and an edit button, each with its own click listener.
 * Both listeners and the place are lateinit, so they must be set before bind or reading them
 * throws. bind sets the visibility of both text views and the check mark on every call, so a
 * recycled holder does not keep the layout of an earlier row.
 */
package sport.mojo.android.ui.location.epoxy.model

import android.view.View.GONE
import android.view.View.OnClickListener
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.button.MaterialButton

import sport.mojo.android.R
import sport.mojo.android.api.model.PlaceDto
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.epoxy_model_location)
abstract class LocationEpoxyModel : EpoxyModelWithHolder<LocationEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var onClickListener: OnClickListener

    @EpoxyAttribute
    lateinit var editOnClickListener: OnClickListener

    @EpoxyAttribute
    lateinit var place: PlaceDto

    @EpoxyAttribute
    var selected: Boolean = false

    override fun bind(holder: Holder) {
        holder.root.setOnClickListener(onClickListener)

        holder.editButton.setOnClickListener(editOnClickListener)

        // A place with no title shows its full address as the only line. With a title, the title
        // goes on the first line and the address moves to the second.
        when (place.displayTitle) {
            null -> {
                holder.primaryTextView.visibility = VISIBLE
                holder.primaryTextView.text = place.displayFullAddress

                holder.secondaryTextView.visibility = GONE
            }
            else -> {
                holder.primaryTextView.visibility = VISIBLE
                holder.primaryTextView.text = place.displayTitle

                holder.secondaryTextView.visibility = VISIBLE
                holder.secondaryTextView.text = place.displayFullAddress
            }
        }

        // The check mark shows only on the selected row. selected defaults to false when the
        // caller leaves it unset.
        when (selected) {
            true -> holder.checkImageView.visibility = VISIBLE
            else -> holder.checkImageView.visibility = GONE
        }
    }

    class Holder : KotlinEpoxyHolder() {

        val root by bind<ViewGroup>(R.id.location_root)

        val checkImageView by bind<ImageView>(R.id.location_check_image_view)

        val editButton by bind<MaterialButton>(R.id.location_edit_button)

        val primaryTextView by bind<TextView>(R.id.location_primary_text_view)

        val secondaryTextView by bind<TextView>(R.id.location_secondary_text_view)
    }
}
