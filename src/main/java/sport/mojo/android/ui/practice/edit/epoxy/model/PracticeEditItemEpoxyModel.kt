/*
 * Binds one practice edit row: it shows the material name and a formatted duration, attaches five
 * click listeners and tints the decrement icon by duration. Epoxy generates the concrete
 * PracticeEditItemEpoxyModel_ from the annotated attributes, and bind copies their values onto the
 * views that Holder finds in item_practice_edit.
 */
package sport.mojo.android.ui.practice.edit.epoxy.model

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.widget.ImageViewCompat

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.button.MaterialButton

import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.item_practice_edit)
abstract class PracticeEditItemEpoxyModel : EpoxyModelWithHolder<PracticeEditItemEpoxyModel.Holder>() {

  /**
   * Every lateinit attribute must be set before bind runs, or reading it throws; the controller
   * sets all of them for each row.
   */
  @EpoxyAttribute lateinit var name: String
  @EpoxyAttribute var durationMinutes: Long = 0
  @EpoxyAttribute lateinit var onItemClickListener: View.OnClickListener
  @EpoxyAttribute lateinit var onIncrementButtonClickListener: View.OnClickListener
  @EpoxyAttribute lateinit var onDecrementButtonClickListener: View.OnClickListener
  @EpoxyAttribute lateinit var onDeleteButtonClickListener: View.OnClickListener
  @EpoxyAttribute lateinit var onReplaceButtonClickListener: View.OnClickListener

  override fun bind(holder: Holder) {
    val context = holder.root.context
    holder.nameTextView.text = name
    // durationMinutes is passed as the format argument of the string resource, so a value of 30 is
    // inserted into that resource's template.
    holder.durationTextView.text = context.getString(R.string.practice_edit_item_duration_minutes, durationMinutes)
    holder.root.setOnClickListener(onItemClickListener)
    holder.decrementButton.setOnClickListener(onDecrementButtonClickListener)
    holder.incrementButton.setOnClickListener(onIncrementButtonClickListener)
    holder.deleteButton.setOnClickListener(onDeleteButtonClickListener)
    holder.replaceButton.setOnClickListener(onReplaceButtonClickListener)

    // Grey out the decrement button once the duration is 5 minutes or less
    if (durationMinutes <= 5L) {
      ImageViewCompat.setImageTintList(holder.decrementButton,
          ColorStateList.valueOf(context.getColor(R.color.mojo_grey_3)))
    } else {
      ImageViewCompat.setImageTintList(holder.decrementButton,
          ColorStateList.valueOf(context.getColor(R.color.mojo_purple_primary)))
    }
  }

  class Holder : KotlinEpoxyHolder() {
    val root by bind<ViewGroup>(R.id.practice_edit_item_root)
    val nameTextView by bind<TextView>(R.id.practice_edit_item_name_text_view)
    val decrementButton by bind<ImageView>(R.id.value_stepper_decrement_button)
    val incrementButton by bind<ImageView>(R.id.value_stepper_increment_button)
    val durationTextView by bind<TextView>(R.id.value_stepper_text_view)
    val deleteButton by bind<MaterialButton>(R.id.practice_edit_item_delete_button)
    val replaceButton by bind<MaterialButton>(R.id.practice_edit_item_replace_button)
  }
}
