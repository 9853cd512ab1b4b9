/*
 * An Epoxy model for one goal row. Binding shows the goal's text, sets the checkbox from the
 * checked attribute, and then attaches the listener supplied by the controller. Tapping anywhere
 * on the row toggles the checkbox, which fires that listener.
 */
package sport.mojo.android.ui.registration.goals.epoxy.model

import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.checkbox.MaterialCheckBox
import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.epoxy_model_kid_goals_item)
abstract class KidGoalsItemEpoxyModel : EpoxyModelWithHolder<KidGoalsItemEpoxyModel.Holder>() {
  /**
   * This must hold a valid string resource before bind, because bind passes it straight to
   * setText.
   */
  @EpoxyAttribute
  var goalStringResourceId: Int = -1

  @EpoxyAttribute
  var checked: Boolean = false

  @EpoxyAttribute
  lateinit var onCheckedChangeListener: CompoundButton.OnCheckedChangeListener

  override fun bind(holder: Holder) {
    with(holder) {
      // Row clicks go through toggle, so they reach the same checked-change listener as direct
      // checkbox taps.
      root.setOnClickListener { checkBox.toggle() }
      textView.setText(goalStringResourceId)
      // Detach the listener so restoring the checked state doesn't fire it
      checkBox.setOnCheckedChangeListener(null)
      checkBox.setChecked(checked)
      checkBox.setOnCheckedChangeListener(onCheckedChangeListener)
    }
  }

  class Holder : KotlinEpoxyHolder() {
    val root by bind<ViewGroup>(R.id.kid_goals_item_root)
    val textView by bind<TextView>(R.id.kid_goals_item_text_view)
    val checkBox by bind<MaterialCheckBox>(R.id.kid_goals_item_check_box)
  }
}
