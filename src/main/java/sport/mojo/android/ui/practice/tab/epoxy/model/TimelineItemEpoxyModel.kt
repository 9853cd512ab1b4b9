/*
 * Binds one activity card in the practice timeline: the activity material's name, description and
 * summary image, the activity's duration, and a click listener on the whole row. The image loads
 * through Coil with a crossfade and corners rounded by a dp radius converted to pixels for the
 * view's context.
 */
package sport.mojo.android.ui.practice.tab.epoxy.model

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
import sport.mojo.android.api.model.LessonDto
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder
import sport.mojo.android.util.DimensionUtils
import sport.mojo.android.util.FormatUtils

@EpoxyModelClass(layout = R.layout.model_timeline_item)
abstract class TimelineItemEpoxyModel : EpoxyModelWithHolder<TimelineItemEpoxyModel.Holder>() {

    /**
     * Every attribute is DoNotHash, so Epoxy's diff does not compare them; a card whose activity
     * data changes is not rebound unless something else marks the model as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var activity: ActivityDto

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var lesson: LessonDto

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onClickListener: View.OnClickListener

    override fun bind(holder: Holder) {
        val context = holder.root.context

        // The listener goes on the root view, so a tap anywhere on the card triggers it.
        holder.root.setOnClickListener(onClickListener)
        holder.titleTextView.text = activity.material.name
        holder.imageView.load(activity.material.summaryImageUrl) {
            crossfade(true)
            transformations(RoundedCornersTransformation(DimensionUtils.dpToPx(context, IMAGE_CORNER_RADIUS_DP).toFloat()))
        }
        holder.descriptionTextView.text = activity.material.description
        holder.timeTextView.text = with(FormatUtils) { activity.duration.getDisplayString(context) }
    }

    class Holder : KotlinEpoxyHolder() {
        val root by bind<ViewGroup>(R.id.timeline_item_root)
        val titleTextView by bind<TextView>(R.id.timeline_item_title_text_view)
        val imageView by bind<ImageView>(R.id.timeline_item_image_view)
        val descriptionTextView by bind<TextView>(R.id.timeline_item_description_text_view)
        val timeTextView by bind<TextView>(R.id.timeline_item_time_text_view)
    }

    companion object {
        /**
         * Corner radius in dp, converted with DimensionUtils for the bound view's context each
         * time the image loads.
         */
        private const val IMAGE_CORNER_RADIUS_DP = 4
    }
}
