/*
 * Shows lessons as a calendar for an Epoxy-driven RecyclerView, with one row per
 * Sunday-to-Saturday week. setLiteLessons keys each lesson by its local start date, pads the date
 * range out to whole weeks and splits it into seven-day lists. buildModels adds one
 * WeekEpoxyModel_ per list, in order, so adapter positions match week indexes and the position
 * lookups read the same list. Changing the lessons or selectedLessonId requests a rebuild. Day
 * clicks are reported through Callbacks, together with the lesson on that day if there is one.
 */
package sport.mojo.android.ui.practice.tab.epoxy.controller

import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import java.util.stream.Collectors
import java.util.stream.Stream
import java.util.concurrent.atomic.AtomicInteger
import sport.mojo.android.api.model.LiteLessonDto
import sport.mojo.android.ui.practice.tab.epoxy.model.WeekEpoxyModel_
import sport.mojo.android.util.DateTimeUtils

class WeeklyCalendarEpoxyController(
    private val callbacks: Callbacks
) : EpoxyController() {

    companion object {
        private const val DAYS_IN_A_WEEK = 7
    }

    /**
     * Holds one lesson per date, so when two lessons start on the same local day, the later one in
     * the input list replaces the earlier.
     */
    private val localDateToLiteLessonMap = mutableMapOf<LocalDate, LiteLessonDto>()
    /**
     * Stays null until the first setLiteLessons call; after that, each inner list holds seven
     * consecutive dates starting on a Sunday.
     */
    private var partitionedLocalDates: List<List<LocalDate>>? = null

    var selectedLessonId: Long? = null
        set(value) {
            // A rebuild recomputes isSelected for every day through createDay, so the highlight
            // follows this value.
            field = value
            requestModelBuild()
        }

    fun getPositionOfLocalDate(localDate: LocalDate): Int {
        // Returns NO_POSITION when no lessons have been set, and -1 from indexOfFirst when the
        // date falls outside every week.
        val position = partitionedLocalDates?.indexOfFirst { it.contains(localDate) }
        return when (position) {
            null -> RecyclerView.NO_POSITION
            else -> position
        }
    }

    fun getFirstLocalDateAtPosition(position: Int): LocalDate? {
        if (position == RecyclerView.NO_POSITION) {
            return null
        }

        // Any position other than NO_POSITION must be a valid week index; null comes back only
        // when no weeks exist yet.
        return partitionedLocalDates?.get(position)?.first()
    }

    fun getLastLocalDateAtPosition(position: Int): LocalDate? {
        if (position == RecyclerView.NO_POSITION) {
            return null
        }

        return partitionedLocalDates?.get(position)?.last()
    }

    fun setLiteLessons(liteLessons: List<LiteLessonDto>) {
        localDateToLiteLessonMap.clear()

        // Clearing a selection that is missing from the new lessons goes through the setter, which
        // also requests a build.
        if (liteLessons.find { it.id == selectedLessonId } == null) {
            selectedLessonId = null
        }
        liteLessons.forEach {
            // Converting to the system zone lets a lesson near midnight land on the user's local
            // calendar day.
            val localDate = DateTimeUtils.toLocalDateTimeInSystemZone(it.startTime).toLocalDate()
            localDateToLiteLessonMap[localDate] = it
        }

        // Pad the lesson range out to whole Sunday-to-Saturday weeks
        val localDates = localDateToLiteLessonMap.keys.sorted()
        // Needs at least one lesson, because first() and last() throw NoSuchElementException on an
        // empty list.
        val startDate = localDates.first()
        val endDate = localDates.last()
        // For a range that starts on a Wednesday and ends on the following Tuesday, the padding
        // runs from the Sunday before that Wednesday to the Saturday after that Tuesday, which is
        // 14 days.
        val firstSunday = startDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY))
        val lastSaturday = endDate.with(TemporalAdjusters.nextOrSame(DayOfWeek.SATURDAY))
        // The limit counts up to lastSaturday plus one day, so lastSaturday is included; a single
        // week from Sunday to Saturday gives 7 dates.
        val allLocalDates = Stream.iterate(firstSunday) { localDate ->
            localDate.plusDays(1)
        }
            .limit(firstSunday.until(lastSaturday.plusDays(1), ChronoUnit.DAYS))
            .collect(Collectors.toList())

        // Indexes 0, 7, 14 and so on each start a new inner list, and because the padded range is
        // a multiple of 7, every list ends with seven dates.
        val counter = AtomicInteger()
        partitionedLocalDates = allLocalDates.fold(mutableListOf<MutableList<LocalDate>>()) { acc, localDate ->
            if (counter.getAndIncrement() % DAYS_IN_A_WEEK == 0) {
                acc.add(mutableListOf())
            }
            acc.last().add(localDate)
            acc
        }

        requestModelBuild()
    }

    override fun buildModels() {
        // Indexes 0 to 6 rely on the seven-date invariant, and the Sunday date string gives each
        // week an id that stays stable across rebuilds.
        partitionedLocalDates?.forEach { weekDates ->
            val week = Week(
                createDay(weekDates[0], localDateToLiteLessonMap[weekDates[0]]),
                createDay(weekDates[1], localDateToLiteLessonMap[weekDates[1]]),
                createDay(weekDates[2], localDateToLiteLessonMap[weekDates[2]]),
                createDay(weekDates[3], localDateToLiteLessonMap[weekDates[3]]),
                createDay(weekDates[4], localDateToLiteLessonMap[weekDates[4]]),
                createDay(weekDates[5], localDateToLiteLessonMap[weekDates[5]]),
                createDay(weekDates[6], localDateToLiteLessonMap[weekDates[6]])
            )

            WeekEpoxyModel_()
                .id(week.sunday.localDate.toString())
                .week(week)
                .sundayOnClickListener { model, _, _, _ ->
                    val localDate = model.week().sunday.localDate
                    // Looks up the lesson when the click happens, so the listener sees the current
                    // contents of the shared map rather than a copy taken at build time.
                    val liteLesson = localDateToLiteLessonMap[localDate]
                    // onDayClicked always fires first, and onLessonClicked fires only when a
                    // lesson falls on that day.
                    callbacks.onDayClicked(localDate)
                    liteLesson?.let {
                        callbacks.onLessonClicked(it)
                    }
                }
                .mondayOnClickListener { model, _, _, _ ->
                    val localDate = model.week().monday.localDate
                    val liteLesson = localDateToLiteLessonMap[localDate]
                    callbacks.onDayClicked(localDate)
                    liteLesson?.let {
                        callbacks.onLessonClicked(it)
                    }
                }
                .tuesdayOnClickListener { model, _, _, _ ->
                    val localDate = model.week().tuesday.localDate
                    val liteLesson = localDateToLiteLessonMap[localDate]
                    callbacks.onDayClicked(localDate)
                    liteLesson?.let {
                        callbacks.onLessonClicked(it)
                    }
                }
                .wednesdayOnClickListener { model, _, _, _ ->
                    val localDate = model.week().wednesday.localDate
                    val liteLesson = localDateToLiteLessonMap[localDate]
                    callbacks.onDayClicked(localDate)
                    liteLesson?.let {
                        callbacks.onLessonClicked(it)
                    }
                }
                .thursdayOnClickListener { model, _, _, _ ->
                    val localDate = model.week().thursday.localDate
                    val liteLesson = localDateToLiteLessonMap[localDate]
                    callbacks.onDayClicked(localDate)
                    liteLesson?.let {
                        callbacks.onLessonClicked(it)
                    }
                }
                .fridayOnClickListener { model, _, _, _ ->
                    val localDate = model.week().friday.localDate
                    val liteLesson = localDateToLiteLessonMap[localDate]
                    callbacks.onDayClicked(localDate)
                    liteLesson?.let {
                        callbacks.onLessonClicked(it)
                    }
                }
                .saturdayOnClickListener { model, _, _, _ ->
                    val localDate = model.week().saturday.localDate
                    val liteLesson = localDateToLiteLessonMap[localDate]
                    callbacks.onDayClicked(localDate)
                    liteLesson?.let {
                        callbacks.onLessonClicked(it)
                    }
                }
                .addTo(this)
        }
    }

    /**
     * A day without a lesson is never scheduled, completed or selected, and isCompleted falls back
     * to false.
     */
    private fun createDay(localDate: LocalDate, liteLesson: LiteLessonDto?): Day {
        return Day(
            localDate = localDate,
            isScheduled = liteLesson != null,
            isCompleted = liteLesson?.isCompleted ?: false,
            isSelected = liteLesson != null && liteLesson.id == selectedLessonId
        )
    }

    /**
     * The fields run from Sunday to Saturday, the same order as each partitioned list.
     */
    data class Week(
        val sunday: Day,
        val monday: Day,
        val tuesday: Day,
        val wednesday: Day,
        val thursday: Day,
        val friday: Day,
        val saturday: Day
    )

    data class Day(
        val localDate: LocalDate,
        val isScheduled: Boolean,
        val isCompleted: Boolean,
        val isSelected: Boolean
    )

    /**
     * Used by the listeners in buildModels to report clicks on day cells.
     */
    interface Callbacks {
        fun onDayClicked(localDate: LocalDate)
        fun onLessonClicked(liteLesson: LiteLessonDto)
    }
}
