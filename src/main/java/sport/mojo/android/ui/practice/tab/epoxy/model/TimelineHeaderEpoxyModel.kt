/*
 * Binds one lesson's header row in an Epoxy-built practice timeline: a date or a current-lesson
 * label, the start time, the duration or a completed label, and an edit button. The lesson's
 * completion and first-lesson flags decide which views show, and then the two hide flags override
 * those choices. Dates and times are rendered from the lesson start after converting it to the
 * system zone, in the default locale.
 */
package sport.mojo.android.ui.practice.tab.epoxy.model

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.button.MaterialButton
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import sport.mojo.android.R
import sport.mojo.android.api.model.LessonDto
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder
import sport.mojo.android.util.DateTimeUtils
import sport.mojo.android.util.FormatUtils

@EpoxyModelClass(layout = R.layout.model_timeline_header_item)
abstract class TimelineHeaderEpoxyModel : EpoxyModelWithHolder<TimelineHeaderEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var lesson: LessonDto

    /**
     * Marked DoNotHash, so changing only this value, or only one of the two flags below, does not
     * make Epoxy's diff see the model as changed and rebind it.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onClickListener: View.OnClickListener? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var hideEditButton: Boolean = false

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var hideTime: Boolean = false

    /**
     * Uses the localized long date style and short time style, and both formatters are built once
     * per model instance.
     */
    private val dateFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG)
    private val timeFormatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)

    override fun bind(holder: Holder) {
        val context = holder.durationTextView.context
        // A first lesson that is not yet completed shows the current-lesson label instead of a
        // date, and the next block hides its time as well.
        holder.dateTextView.text = if (lesson.isFirstLesson && !lesson.isCompleted) {
            context.getString(R.string.practice_current)
        } else {
            dateFormatter.format(DateTimeUtils.toLocalDateTimeInSystemZone(lesson.startTime))
        }

        if (lesson.isFirstLesson && !lesson.isCompleted) {
            holder.timeTextView.visibility = View.GONE
        } else {
            holder.timeTextView.text = timeFormatter.format(DateTimeUtils.toLocalDateTimeInSystemZone(lesson.startTime))
            holder.timeTextView.visibility = View.VISIBLE
        }

        // A completed lesson swaps the duration for the completed label: isCompleted=true leaves
        // duration GONE, completed VISIBLE and, further down, the edit button GONE.
        if (lesson.isCompleted) {
            holder.durationTextView.visibility = View.GONE
            holder.completedTextView.visibility = View.VISIBLE
        } else {
            holder.durationTextView.visibility = View.VISIBLE
            holder.completedTextView.visibility = View.GONE
        }

        holder.durationTextView.text = with(FormatUtils) { lesson.duration.getDisplayString(context) }

        if (lesson.isCompleted) {
            holder.editPracticeButton.visibility = View.GONE
        } else {
            holder.editPracticeButton.visibility = View.VISIBLE
            holder.editPracticeButton.setOnClickListener(onClickListener)
        }

        // These overrides run last, so they win over the state-driven visibility set above;
        // hideTime also hides the duration even for a lesson that is not completed.
        if (hideEditButton) {
            holder.editPracticeButton.visibility = View.GONE
        }

        if (hideTime) {
            holder.timeTextView.visibility = View.GONE
            holder.durationTextView.visibility = View.GONE
        }
    }

    class Holder : KotlinEpoxyHolder() {
        val dateTextView by bind<TextView>(R.id.timeline_header_date_text_view)
        val timeTextView by bind<TextView>(R.id.timeline_header_time_text_view)
        val durationTextView by bind<TextView>(R.id.timeline_header_duration_text_view)
        val completedTextView by bind<TextView>(R.id.timeline_header_completed_text_view)
        val editPracticeButton by bind<MaterialButton>(R.id.timeline_header_edit_practice_button)
    }
}
