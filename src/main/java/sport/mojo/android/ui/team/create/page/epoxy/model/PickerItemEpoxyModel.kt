/*
 * Defines one picker row: bind turns the selected flag into the toggle group's checked state, then
 * sets the button label and click listener. Holder exposes the group and the button by their
 * layout ids.
 */
package sport.mojo.android.ui.team.create.page.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.epoxy_model_picker_item)
abstract class PickerItemEpoxyModel : EpoxyModelWithHolder<PickerItemEpoxyModel.Holder>() {
    @EpoxyAttribute
    lateinit var text: String

    @EpoxyAttribute
    var selected: Boolean = false

    /**
     * DoNotHash keeps the listener out of model equality, so a new lambda on each rebuild does not
     * by itself mark the row as changed.
     */
    @EpoxyAttribute(DoNotHash)
    lateinit var onClickListener: View.OnClickListener

    override fun bind(holder: Holder) {
        // Both branches set the checked state, so a reused holder does not keep the previous row's
        // check.
        if (selected) {
            holder.buttonToggleGroup.check(holder.button.id)
        } else {
            holder.buttonToggleGroup.clearChecked()
        }

        holder.button.setText(text)
        holder.button.setOnClickListener(onClickListener)
    }

    class Holder : KotlinEpoxyHolder() {
        val buttonToggleGroup: MaterialButtonToggleGroup by bind(R.id.picker_item_button_toggle_group)
        val button: MaterialButton by bind(R.id.picker_item_button)
    }
}
