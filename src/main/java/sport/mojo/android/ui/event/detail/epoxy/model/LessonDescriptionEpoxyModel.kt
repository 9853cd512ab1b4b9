/*
 * Shows a lesson's name and a Markdown description that collapses to five lines, with a button
 * that toggles it. bind hides the name or description views when those fields are null, and sets
 * the line cap and button label from expanded. It then registers a one-shot layout listener and
 * renders the Markdown. After layout, the listener trims the text to the visible lines and adds an
 * ellipsis. Clicks on the button go to onClickListener.
 */
package sport.mojo.android.ui.event.detail.epoxy.model

import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.button.MaterialButton
import io.noties.markwon.Markwon
import sport.mojo.android.R
import sport.mojo.android.api.model.LessonDto
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.item_lesson_description)
abstract class LessonDescriptionEpoxyModel : EpoxyModelWithHolder<LessonDescriptionEpoxyModel.Holder>() {

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var markwon: Markwon
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var lesson: LessonDto
    /**
     * Only expanded is hashed, so Epoxy's diffing sees a change to this row only when expanded
     * differs. A new lesson with the same expanded value does not rebind the row.
     */
    @EpoxyAttribute
    var expanded: Boolean = false
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onClickListener: View.OnClickListener

    override fun bind(holder: Holder) {
        // Name
        if (lesson.name == null) {
            holder.nameTextView.visibility = View.GONE
        } else {
            holder.nameTextView.visibility = View.VISIBLE
            holder.nameTextView.text = lesson.name
        }
        // Description
        if (lesson.description == null) {
            holder.descriptionTextView.visibility = View.GONE
            holder.expandButton.visibility = View.GONE
        } else {
            holder.descriptionTextView.visibility = View.VISIBLE
            holder.expandButton.visibility = View.VISIBLE
            holder.expandButton.setOnClickListener(onClickListener)
            if (expanded) {
                // Integer.MAX_VALUE lifts the cap, so the trimming in the layout listener never
                // runs while the description is expanded.
                holder.descriptionTextView.maxLines = Integer.MAX_VALUE
                holder.expandButton.setText(R.string.lesson_description_less)
            } else {
                holder.descriptionTextView.maxLines = 5
                holder.expandButton.setText(R.string.lesson_description_more)
            }
            // Once laid out, cut the text at the last visible line and append an ellipsis
            holder.descriptionTextView.viewTreeObserver
                    .addOnGlobalLayoutListener(
                            object : ViewTreeObserver.OnGlobalLayoutListener {
                                // Removing the listener first makes it run once per registration.
                                // The layout is read here, after measuring, because
                                // TextView.layout is only available once the view has been laid
                                // out.
                                override fun onGlobalLayout() {
                                    holder.descriptionTextView.viewTreeObserver
                                            .removeOnGlobalLayoutListener(this)
                                    var maxLines = holder.descriptionTextView.maxLines
                                    val layout = holder.descriptionTextView.layout
                                    if (layout.lineCount > maxLines) {
                                        // Line indices start at zero. With a cap of 5 and 7
                                        // laid-out lines, index 4 is the last visible line, and
                                        // its end offset minus 3 characters leaves room for the
                                        // appended ellipsis string.
                                        --maxLines
                                        val lineEnd = layout.getLineEnd(maxLines)
                                        holder.descriptionTextView.setText(
                                                holder.descriptionTextView.text.subSequence(
                                                        0,
                                                        lineEnd - 3
                                                ),
                                                TextView.BufferType.SPANNABLE
                                        )
                                        holder.descriptionTextView.append(
                                                holder.descriptionTextView.context.getString(
                                                        R.string.lesson_description_ellipsis
                                                )
                                        )
                                    }
                                }
                            }
                    )
            // The Markdown is set after the listener is registered, so the layout pass it triggers
            // runs the trimming on the rendered text. The !! holds because this branch runs only
            // when description is non-null.
            markwon.setMarkdown(holder.descriptionTextView, lesson.description!!)
        }
    }

    class Holder : KotlinEpoxyHolder() {
        val nameTextView by bind<TextView>(R.id.lesson_description_name_text_view)
        val descriptionTextView by bind<TextView>(R.id.lesson_description_description_text_view)
        val expandButton by bind<MaterialButton>(R.id.lesson_description_expand_button)
    }
}
