/*
 * Shows one lesson material as a clickable row in an Epoxy list, with its name, rounded image and
 * description. Epoxy's annotation processor generates the concrete
 * LessonTemplateMaterialEpoxyModel_ with setters for the two attributes. Both attributes must be
 * set before bind runs, because reading an unset lateinit property throws.
 */
package sport.mojo.android.ui.practice.template.epoxy.model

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

@EpoxyModelClass
abstract class LessonTemplateMaterialEpoxyModel : EpoxyModelWithHolder<LessonTemplateMaterialEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var material: MaterialDto

    @EpoxyAttribute
    lateinit var onClickListener: OnClickListener

    /**
     * Every view is reassigned on each bind, so a recycled holder shows none of the previous row's
     * data.
     */
    override fun bind(holder: Holder) {
        val context = holder.root.context

        holder.root.setOnClickListener(onClickListener)

        holder.titleTextView.text = material.name

        val summaryImageUrl = material.summaryImageUrl
        val imageView = holder.imageView
        // Coil loads the image into the view and fades it in.
        imageView.load(summaryImageUrl) {
            crossfade(true)
            transformations(
                RoundedCornersTransformation(DimensionUtils.dpToPx(context, IMAGE_CORNER_RADIUS_DP))
            )
        }

        holder.descriptionTextView.text = material.description
    }

    companion object {
        /**
         * The corner radius is in dp and is converted to pixels with the view's context at bind
         * time.
         */
        private const val IMAGE_CORNER_RADIUS_DP = 4
    }

    class Holder : KotlinEpoxyHolder() {
        val root by bind<ViewGroup>(R.id.lesson_template_material_root)
        val titleTextView by bind<TextView>(R.id.lesson_template_material_title_text_view)
        val imageView by bind<ImageView>(R.id.lesson_template_material_image_view)
        val descriptionTextView by bind<TextView>(R.id.lesson_template_material_description_text_view)
    }
}
