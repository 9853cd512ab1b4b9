/*
 * Binds a section title and an optional calendar-sync button. showSyncCalendar alone decides
 * whether the button appears, and the button's listener is attached only in that case.
 */
package sport.mojo.android.ui.home.epoxy.model

import android.view.View
import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.button.MaterialButton

import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.epoxy_model_today_title)
abstract class TodayTitleEpoxyModel : EpoxyModelWithHolder<TodayTitleEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var text: String

    /**
     * Defaults to false, so the button stays GONE unless the caller opts in.
     */
    @EpoxyAttribute
    var showSyncCalendar: Boolean = false

    /**
     * May be null, in which case a visible button gets no listener.
     */
    @EpoxyAttribute
    var onCalendarSyncClickListener: View.OnClickListener? = null

    override fun bind(holder: Holder) {
        holder.textView.text = text

        if (showSyncCalendar) {
            holder.calendarSyncButton.visibility = View.VISIBLE
            holder.calendarSyncButton.setOnClickListener(onCalendarSyncClickListener)
        } else {
            // Set explicitly because a reused view may still show the button from an earlier bind.
            holder.calendarSyncButton.visibility = View.GONE
        }
    }

    class Holder : KotlinEpoxyHolder() {

        val textView: TextView by bind(R.id.today_title_text_view)
        val calendarSyncButton: MaterialButton by bind(R.id.today_title_sync_calendar_button)
    }
}
