/*
 * Epoxy model for one material row. bind fills the shared activity layout with the material's
 * name, image and description, and hides the duration and station divider views. It shows a
 * station action only when the material allows it. The controller sets the three attributes before
 * the model is bound, and the Holder finds the row's views by id.
 */
package sport.mojo.android.ui.event.lesson.template.epoxy.model

import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import coil.load
import coil.transform.RoundedCornersTransformation
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import sport.mojo.android.R
import sport.mojo.android.api.model.MaterialDto
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder
import sport.mojo.android.util.DimensionUtils

@EpoxyModelClass(layout = R.layout.item_event_activity)
abstract class LessonTemplateMaterialEpoxyModel :
    EpoxyModelWithHolder<LessonTemplateMaterialEpoxyModel.Holder>() {

    /**
     * All three attributes are lateinit, so bind fails with UninitializedPropertyAccessException
     * if any of them was not set.
     */
    @EpoxyAttribute
    lateinit var material: MaterialDto

    @EpoxyAttribute
    lateinit var onClickListener: OnClickListener

    @EpoxyAttribute
    lateinit var onStationClickListener: OnClickListener

    override fun bind(holder: Holder) {
        val context = holder.root.context
        holder.durationTextView.visibility = View.GONE
        holder.stationDivider.visibility = View.GONE

        holder.root.setOnClickListener(onClickListener)

        holder.titleTextView.text = material.name
        // Coil loads the image with a crossfade and rounds its corners by IMAGE_CORNER_RADIUS_DP,
        // converted to pixels for this context.
        holder.imageView.load(material.summaryImageUrl) {
            crossfade(true)
            transformations(
                RoundedCornersTransformation(
                    DimensionUtils.dpToPx(
                        context,
                        IMAGE_CORNER_RADIUS_DP
                    ).toFloat()
                )
            )
        }
        holder.descriptionTextView.text = material.description

        // The station view's visibility is set in both branches because a recycled holder may
        // still show the state of a previous material.
        if (material.canBeStation) {
            holder.stationTextView.visibility = View.VISIBLE
            holder.stationTextView.setOnClickListener(onStationClickListener)
        } else {
            holder.stationTextView.visibility = View.GONE
        }
    }

    class Holder : KotlinEpoxyHolder() {
        val root by bind<ViewGroup>(R.id.activity_shared_root)
        val titleTextView by bind<TextView>(R.id.activity_shared_title_text_view)
        val imageView by bind<ImageView>(R.id.activity_shared_image_view)
        val descriptionTextView by bind<TextView>(R.id.activity_shared_description_text_view)
        val durationTextView by bind<TextView>(R.id.activity_shared_duration_text_view)
        val stationDivider by bind<View>(R.id.activity_shared_station_divider)
        val stationTextView by bind<TextView>(R.id.activity_shared_station_text_view)
    }

    companion object {
        /**
         * Corner radius in dp, converted to pixels on each bind.
         */
        private const val IMAGE_CORNER_RADIUS_DP = 4
    }
}
