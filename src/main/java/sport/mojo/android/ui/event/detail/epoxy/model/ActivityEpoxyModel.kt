/*
 * Binds one activity into a list row for an Epoxy RecyclerView. bind copies the material's name,
 * description and the activity's duration into the holder's views, loads the summary image with
 * rounded corners, and shows a station control only for materials that can be stations. The holder
 * resolves the row's views by id, and both listeners are wired again on every bind.
 */
package sport.mojo.android.ui.event.detail.epoxy.model

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import coil.load
import coil.transform.RoundedCornersTransformation
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import sport.mojo.android.R
import sport.mojo.android.api.model.ActivityDto
import sport.mojo.android.extensions.model.getDisplayString
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder
import sport.mojo.android.util.DimensionUtils

/**
 * Epoxy generates ActivityEpoxyModel_ from this class, and callers build and add that to a list;
 * each row inflates item_activity_shared.
 */
@EpoxyModelClass(layout = R.layout.item_activity_shared)
abstract class ActivityEpoxyModel : EpoxyModelWithHolder<ActivityEpoxyModel.Holder>() {

    /**
     * DoNotHash leaves the listeners out of the model's equals and hashCode. Epoxy's diffing
     * therefore does not rebind when only a listener changes.
     */
    @EpoxyAttribute
    lateinit var activity: ActivityDto
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onClickListener: View.OnClickListener
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onStationClickListener: View.OnClickListener

    override fun bind(holder: Holder) {
        val context = holder.root.context
        holder.root.setOnClickListener(onClickListener)
        holder.titleTextView.text = activity.material.name
        // The 4 dp corner radius is converted to pixels for the current screen density before it
        // reaches the transformation, and crossfade fades the image in once it loads.
        holder.imageView.load(activity.material.summaryImageUrl) {
            crossfade(true)
            transformations(
                    RoundedCornersTransformation(
                            DimensionUtils.dpToPx(context, IMAGE_CORNER_RADIUS_DP).toFloat()
                    )
            )
        }
        holder.descriptionTextView.text = activity.material.description
        holder.durationTextView.text = activity.duration.getDisplayString(context)
        // Both branches set visibility because Epoxy reuses views across rows, so a row without a
        // station must hide the views that an earlier row showed.
        if (activity.material.canBeStation) {
            holder.stationDivider.visibility = View.VISIBLE
            holder.stationTextView.visibility = View.VISIBLE
            holder.stationTextView.setOnClickListener(onStationClickListener)
        } else {
            holder.stationDivider.visibility = View.GONE
            holder.stationTextView.visibility = View.GONE
        }
    }

    class Holder : KotlinEpoxyHolder() {
        val root: ViewGroup by bind(R.id.activity_shared_root)
        val titleTextView: TextView by bind(R.id.activity_shared_title_text_view)
        val imageView: ImageView by bind(R.id.activity_shared_image_view)
        val descriptionTextView: TextView by bind(R.id.activity_shared_description_text_view)
        val durationTextView: TextView by bind(R.id.activity_shared_duration_text_view)
        val stationDivider: View by bind(R.id.activity_shared_station_divider)
        val stationTextView: TextView by bind(R.id.activity_shared_station_text_view)
    }

    companion object {
        private const val IMAGE_CORNER_RADIUS_DP = 4
    }
}
