package sport.mojo.android.ui.practice.tab.epoxy.model

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import java.time.format.TextStyle
import java.util.Locale
import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder
import sport.mojo.android.ui.practice.tab.epoxy.controller.WeeklyCalendarEpoxyController

/**
 * The epoxy model used for displaying a single week entry in the selectable
 * weekly calendar.
 */
@EpoxyModelClass(layout = R.layout.epoxy_model_week)
abstract class WeekEpoxyModel : EpoxyModelWithHolder<WeekEpoxyModel.Holder>() {

    /** The [Week] being bound by this model. */
    @EpoxyAttribute lateinit var week: WeeklyCalendarEpoxyController.Week

    /** The [View.OnClickListener] for Sunday in the week. */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var sundayOnClickListener: View.OnClickListener

    /** The [View.OnClickListener] for Monday in the week. */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var mondayOnClickListener: View.OnClickListener

    /** The [View.OnClickListener] for Tuesday in the week. */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var tuesdayOnClickListener: View.OnClickListener

    /** The [View.OnClickListener] for Wednesday in the week. */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var wednesdayOnClickListener: View.OnClickListener

    /** The [View.OnClickListener] for Thursday in the week. */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var thursdayOnClickListener: View.OnClickListener

    /** The [View.OnClickListener] for Friday in the week. */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var fridayOnClickListener: View.OnClickListener

    /** The [View.OnClickListener] for Saturday in the week. */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var saturdayOnClickListener: View.OnClickListener

    /** @see [EpoxyModel.bind] */
    override fun bind(holder: Holder) {

        // Bind Sunday
        bindDay(week.sunday, holder.sunday, sundayOnClickListener)

        // Bind Monday
        bindDay(week.monday, holder.monday, mondayOnClickListener)

        // Bind Tuesday
        bindDay(week.tuesday, holder.tuesday, tuesdayOnClickListener)

        // Bind Wednesday
        bindDay(week.wednesday, holder.wednesday, wednesdayOnClickListener)

        // Bind Thursday
        bindDay(week.thursday, holder.thursday, thursdayOnClickListener)

        // Bind Friday
        bindDay(week.friday, holder.friday, fridayOnClickListener)

        // Bind Saturday
        bindDay(week.saturday, holder.saturday, saturdayOnClickListener)

    }

    /**
     * Binds a single [day] to its corresponding [dayView] and assigns the passed in
     * [onClickListener] to the view.
     */
    private fun bindDay(
        day: WeeklyCalendarEpoxyController.Day,
        dayView: ViewGroup,
        onClickListener: View.OnClickListener) {

        // Each day view must contain all four of these IDs. A missing one yields null and fails
        // when first used below.
        val dayBoxView = dayView.findViewById<ViewGroup>(R.id.weekly_calendar_day_box)
        val completeImageView = dayView.findViewById<ImageView>(R.id.weekly_calendar_day_complete_check_mark)
        val weekdayTextView = dayView.findViewById<TextView>(R.id.weekly_calendar_day_weekday_text_view)
        val dateTextView = dayView.findViewById<TextView>(R.id.weekly_calendar_day_date_text_view)
        val context = dayView.context

        // The listener goes on the whole day view, not the inner box, so the text and check mark
        // also take taps.
        dayView.setOnClickListener(onClickListener)

        // Every branch below sets both states because Epoxy reuses views, so a day view keeps
        // whatever the previous week's binding left on it.
        if (day.isScheduled) {
            dayBoxView.setBackgroundResource(R.drawable.scheduled_day_background_selector)
        } else {
            dayBoxView.setBackgroundResource(R.color.mojo_white)
        }

        // Selection is kept on the box view's own selected state as well as in the text colours.
        if (day.isSelected) {
            dayBoxView.isSelected = true
            weekdayTextView.setTextColor(context.getColor(R.color.mojo_white))
            dateTextView.setTextColor(context.getColor(R.color.mojo_white))
        } else {
            dayBoxView.isSelected = false
            weekdayTextView.setTextColor(context.getColor(R.color.mojo_grey_2))
            dateTextView.setTextColor(context.getColor(R.color.mojo_grey_2))
        }

        if (day.isCompleted) {
            completeImageView.visibility = View.VISIBLE
        } else {
            // GONE rather than INVISIBLE, so an incomplete day takes up no space for the check
            // mark.
            completeImageView.visibility = View.GONE
        }

        // NARROW gives a very short name, often one letter (English Monday is "M"), so Tuesday and
        // Thursday can both read "T" and are told apart only by position. The default locale is
        // read on each bind.
        val weekday = day.localDate.dayOfWeek.getDisplayName(TextStyle.NARROW, Locale.getDefault())
        // No zero padding: the 5th shows as "5", the 25th as "25".
        val date = day.localDate.dayOfMonth.toString()

        weekdayTextView.text = weekday
        dateTextView.text = date
    }

    /**
     * The holder to use when binding this model.
     */
    class Holder : KotlinEpoxyHolder() {
        /**
         * The week layout must contain all seven IDs, and each one must be a ViewGroup holding the
         * day views used in bindDay.
         */
        val sunday: ViewGroup by bind(R.id.week_sunday)
        val monday: ViewGroup by bind(R.id.week_monday)
        val tuesday: ViewGroup by bind(R.id.week_tuesday)
        val wednesday: ViewGroup by bind(R.id.week_wednesday)
        val thursday: ViewGroup by bind(R.id.week_thursday)
        val friday: ViewGroup by bind(R.id.week_friday)
        val saturday: ViewGroup by bind(R.id.week_saturday)
    }
}
