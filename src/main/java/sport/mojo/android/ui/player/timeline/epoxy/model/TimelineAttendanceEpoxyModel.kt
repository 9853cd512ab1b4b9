/*
 * Shows the attendance row: a text with the number of kids, plus an avatar flow that
 * setUpAvatarFlow fills from the same kid list. The same click listener is set on the container
 * and also passed to setUpAvatarFlow.
 */
package sport.mojo.android.ui.player.timeline.epoxy.model

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import sport.mojo.android.R
import sport.mojo.android.api.model.LiteKidDto
import sport.mojo.android.api.model.LiteTimelineEventDto

@EpoxyModelClass(layout = R.layout.epoxy_timeline_attendance)
abstract class TimelineAttendanceEpoxyModel : EpoxyModelWithHolder<TimelineAttendanceEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var onClickListener: View.OnClickListener

    @EpoxyAttribute
    lateinit var liteKids: List<LiteKidDto>

    /**
     * Bind never reads this attribute, but as an Epoxy attribute it is part of the generated
     * model's equality, so a changed event still counts as a changed model.
     */
    @Suppress("unused")
    @EpoxyAttribute
    lateinit var liteTimelineEvent: LiteTimelineEventDto

    override fun bind(holder: Holder) {
        val context = holder.textView.context

        holder.container.setOnClickListener(onClickListener)

        // The size is passed twice: once to choose the plural form and once as the format
        // argument. For 3 kids, the form for 3 is picked and 3 is filled in; an empty list gives
        // 0.
        holder.textView.text = context.resources.getQuantityString(
            R.plurals.timeline_attendance_with,
            liteKids.size,
            liteKids.size
        )

        setUpAvatarFlow(context, holder, liteKids, true, onClickListener)
    }

    /**
     * Extends the avatar flow holder, so the avatar views can be reached through this holder when
     * it is passed to setUpAvatarFlow.
     */
    class Holder : TimelineAvatarFlowEpoxyHolder() {
        val container by bind<ViewGroup>(R.id.timeline_attendance_container)
        val textView by bind<TextView>(R.id.timeline_attendance_text_view)
    }
}
