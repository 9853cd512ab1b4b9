/*
 * Binds a learn card on the home screen. The image view gets either the learn component's remote
 * image or a local drawable override, both loaded asynchronously through Coil with a crossfade.
 * The button shows the call-to-action text, and clicks on both the button and the whole container
 * go to the same listener.
 */
package sport.mojo.android.ui.home.epoxy.model

import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView

import coil.Coil
import coil.request.ImageRequest

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

import sport.mojo.android.R
import sport.mojo.android.api.model.LearnComponentDto
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.epoxy_model_today_learn)
abstract class TodayLearnEpoxyModel : EpoxyModelWithHolder<TodayLearnEpoxyModel.Holder>() {
    @EpoxyAttribute
    lateinit var learnComponent: LearnComponentDto

    /**
     * Any value other than -1 is passed to Coil as request data, so it must be a valid drawable
     * resource id.
     */
    @EpoxyAttribute
    var overrideImageDrawableResourceId: Int = -1

    /**
     * DoNotHash leaves the listener out of the model's hash, so passing a new listener instance on
     * each build does not by itself count as a change and force a rebind.
     */
    @EpoxyAttribute(DoNotHash)
    lateinit var onClickListener: View.OnClickListener

    override fun bind(holder: Holder) {
        // -1 means no local drawable override, so the remote image is loaded
        if (overrideImageDrawableResourceId == -1) {
            val imageView = holder.imageView
            val imageUrl = learnComponent.imageUrl
            // The request is targeted at the view, so Coil ties the load to it and fills it in
            // when the image arrives.
            Coil.imageLoader(imageView.context).enqueue(
                ImageRequest.Builder(imageView.context)
                    .data(imageUrl)
                    .target(imageView)
                    .crossfade(true)
                    .build()
            )
        } else {
            val imageView = holder.imageView
            Coil.imageLoader(imageView.context).enqueue(
                ImageRequest.Builder(imageView.context)
                    .data(overrideImageDrawableResourceId)
                    .target(imageView)
                    .crossfade(true)
                    .build()
            )
        }
        holder.button.text = learnComponent.ctaText
        holder.button.setOnClickListener(onClickListener)
        holder.container.apply {
            // Using the background's outline with clipToOutline clips the children, including the
            // image, to the background's shape, such as rounded corners.
            outlineProvider = ViewOutlineProvider.BACKGROUND
            clipToOutline = true
            setOnClickListener(onClickListener)
        }
    }

    class Holder : KotlinEpoxyHolder() {
        val container by bind<ViewGroup>(R.id.today_learn_container)
        val imageView by bind<ImageView>(R.id.today_learn_image_view)
        val button by bind<TextView>(R.id.today_learn_button)
    }
}
