/*
 * Renders one hero card for an ActionDto in an Epoxy list. bind copies the action's image, title,
 * optional subtitle and button label into the views found by Holder. It also wires the same click
 * listener to both the whole card and its button, so tapping either runs the same handler. Both
 * attributes are lateinit, so they must be set before bind runs, or reading them throws.
 */
package sport.mojo.android.ui.explore.epoxy.model

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible

import coil.load

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.button.MaterialButton

import sport.mojo.android.R
import sport.mojo.android.api.model.ActionDto
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.epoxy_model_hero_item_action)
abstract class HeroItemActionEpoxyModel(
) : EpoxyModelWithHolder<HeroItemActionEpoxyModel.Holder>() {
    @EpoxyAttribute
    lateinit var action: ActionDto
    @EpoxyAttribute
    lateinit var onClickListener: View.OnClickListener

    override fun bind(holder: Holder) {
        holder.root.setOnClickListener(onClickListener)
        holder.imageView.load(action.image?.url) {
            crossfade(true)
        }
        holder.titleTextView.text = action.title
        holder.subtitleTextView.text = action.subtitle
        // Visibility is set in both branches because a reused holder may still carry the state of
        // an earlier action. A null subtitle hides the view, and any non-null value, even an empty
        // one, shows it.
        if (action.subtitle == null) {
            holder.subtitleTextView.isVisible = false
        } else {
            holder.subtitleTextView.isVisible = true
        }
        holder.button.text = action.button.title
        holder.button.setOnClickListener(onClickListener)
    }

    class Holder : KotlinEpoxyHolder() {
        val root by bind<View>(R.id.hero_item_action_root)
        val imageView by bind<ImageView>(R.id.hero_item_action_image_view)
        val titleTextView by bind<TextView>(R.id.hero_item_action_title_text_view)
        val subtitleTextView by bind<TextView>(R.id.hero_item_action_subtitle_text_view)
        val button by bind<MaterialButton>(R.id.hero_item_action_button)
    }
}
