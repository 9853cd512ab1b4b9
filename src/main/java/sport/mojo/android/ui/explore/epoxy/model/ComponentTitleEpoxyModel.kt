/*
 * Epoxy model for a section heading: bind copies the lateinit title into the single TextView the
 * Holder binds, so title must be set before binding.
 */
package sport.mojo.android.ui.explore.epoxy.model

import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.epoxy_explore_component_title)
abstract class ComponentTitleEpoxyModel : EpoxyModelWithHolder<ComponentTitleEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var title: String

    override fun bind(holder: Holder) {
        holder.textView.text = title
    }

    class Holder : KotlinEpoxyHolder() {

        val textView by bind<TextView>(R.id.component_title_text_view)
    }
}
