/*
 * Renders one editable lesson row with a name, a duration stepper and delete and replace buttons.
 * Callers set the attributes through LessonEditItemEpoxyModel_, and bind copies them onto the
 * views that Holder finds by id. The name and all five lateinit listeners must be set before bind
 * runs, or reading them throws. The decrement button's tint is worked out again on each bind from
 * the current duration.
 */
package sport.mojo.android.ui.event.lesson.edit.epoxy.model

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

@EpoxyModelClass(layout = R.layout.lesson_edit_item)
abstract class LessonEditItemEpoxyModel : EpoxyModelWithHolder<LessonEditItemEpoxyModel.Holder>() {

    /**
     * Shown through a formatted string and also used to pick the decrement tint.
     */
    @EpoxyAttribute
    var durationMinutes: Long = 0
    @EpoxyAttribute
    lateinit var name: String
    @EpoxyAttribute
    lateinit var onDecrementButtonClickListener: View.OnClickListener
    @EpoxyAttribute
    lateinit var onDeleteButtonClickListener: View.OnClickListener
    @EpoxyAttribute
    lateinit var onIncrementButtonClickListener: View.OnClickListener
    @EpoxyAttribute
    lateinit var onItemClickListener: View.OnClickListener
    @EpoxyAttribute
    lateinit var onReplaceButtonClickListener: View.OnClickListener

    override fun bind(holder: Holder) {
        val context = holder.root.context

        holder.nameTextView.text = name
        // durationMinutes is passed as the format argument, so the resource text decides how the
        // number of minutes is worded.
        holder.durationTextView.text = context.getString(
            R.string.lesson_edit_item_duration_minutes,
            durationMinutes,
        )
        // The whole row takes item clicks, while the buttons inside it carry their own listeners.
        holder.root.setOnClickListener(onItemClickListener)
        holder.decrementButton.setOnClickListener(onDecrementButtonClickListener)
        holder.incrementButton.setOnClickListener(onIncrementButtonClickListener)
        holder.deleteButton.setOnClickListener(onDeleteButtonClickListener)
        holder.replaceButton.setOnClickListener(onReplaceButtonClickListener)

        // Grey out the decrement button once the minimum duration is reached
        if (durationMinutes <= 5) {
            // The check is inclusive: 5 minutes turns grey and 6 stays purple. Only the tint
            // changes; the listener stays attached, so taps at the minimum still reach
            // onDecrementButtonClickListener.
            ImageViewCompat.setImageTintList(
                holder.decrementButton,
                ColorStateList.valueOf(context.getColor(R.color.mojo_grey_4)),
            )
        } else {
            // Both branches set a tint because row views are recycled. A row that was grey at 5
            // minutes would otherwise stay grey when it is reused for a longer lesson.
            ImageViewCompat.setImageTintList(
                holder.decrementButton,
                ColorStateList.valueOf(context.getColor(R.color.mojo_purple_primary)),
            )
        }
    }

    /**
     * Finds the row's child views by id. The stepper views use value_stepper ids instead of
     * lesson_edit_item ids.
     */
    class Holder : KotlinEpoxyHolder() {
        val root by bind<ViewGroup>(R.id.lesson_edit_item_root)
        val nameTextView by bind<TextView>(R.id.lesson_edit_item_name_text_view)
        val decrementButton by bind<ImageView>(R.id.value_stepper_decrement_button)
        val incrementButton by bind<ImageView>(R.id.value_stepper_increment_button)
        val durationTextView by bind<TextView>(R.id.value_stepper_text_view)
        val deleteButton by bind<MaterialButton>(R.id.lesson_edit_item_delete_button)
        val replaceButton by bind<MaterialButton>(R.id.lesson_edit_item_replace_button)
    }

}
