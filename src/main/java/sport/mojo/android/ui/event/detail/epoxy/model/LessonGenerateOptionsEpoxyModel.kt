/*
 * Renders a row of two buttons for generating a lesson, one to pick a focus and one to create it
 * automatically. On every bind, each button's clicks are forwarded to the listener supplied for
 * it.
 */
package sport.mojo.android.ui.event.detail.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.button.MaterialButton
import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder
import sport.mojo.android.view.LoadingButton

@EpoxyModelClass(layout = R.layout.item_lesson_generate_options)
abstract class LessonGenerateOptionsEpoxyModel : EpoxyModelWithHolder<LessonGenerateOptionsEpoxyModel.Holder>() {

    /**
     * Both listeners are left out of equals and hashCode, so replacing only a listener does not
     * make Epoxy rebind this row.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var selectAFocusOnClickListener: View.OnClickListener
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var createAutomaticallyOnClickListener: View.OnClickListener

    override fun bind(holder: Holder) {
        holder.selectAFocusButton.setOnClickListener(selectAFocusOnClickListener)
        holder.createAutomaticallyButton.setOnClickListener(createAutomaticallyOnClickListener)
    }

    class Holder : KotlinEpoxyHolder() {
        val selectAFocusButton
                by bind<MaterialButton>(R.id.lesson_generate_options_select_a_focus_button)
        val createAutomaticallyButton
                by bind<LoadingButton>(R.id.lesson_generate_options_create_automatically_button)
    }
}
