/*
 * Binds a section title with an optional action button. The -1 default of actionStringResourceId
 * means there is no action, and the button is then removed from the layout. titleStringResourceId
 * has to be set to a valid string resource before binding, because setText uses it directly.
 */
package sport.mojo.android.ui.team.roster.profile.student.epoxy.model

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.student_profile_section_header)
abstract class StudentProfileSectionHeaderEpoxyModel : EpoxyModelWithHolder<StudentProfileSectionHeaderEpoxyModel.Holder>() {
    @EpoxyAttribute
    var titleStringResourceId = -1

    @EpoxyAttribute
    var actionStringResourceId = -1

    @EpoxyAttribute
    lateinit var onClickListener: View.OnClickListener

    override fun bind(holder: Holder) {
        holder.textView.setText(titleStringResourceId)

        // Any value other than -1 is treated as a string resource id. bind reads onClickListener
        // only when the action is shown.
        if (actionStringResourceId == -1) {
            // GONE removes the button from the layout, so it takes up no space. Because VISIBLE is
            // set in the else branch, recycled views still toggle correctly.
            holder.button.visibility = View.GONE
        } else {
            holder.button.visibility = View.VISIBLE
            holder.button.setText(actionStringResourceId)
            holder.button.setOnClickListener(onClickListener)
        }
    }

    class Holder : KotlinEpoxyHolder() {
        val textView by bind<TextView>(R.id.student_profile_section_header_text_view)
        val button by bind<TextView>(R.id.student_profile_section_header_button)
    }
}
