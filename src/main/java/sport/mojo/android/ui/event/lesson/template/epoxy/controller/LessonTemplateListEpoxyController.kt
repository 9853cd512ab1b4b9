/*
 * Turns a list of lesson templates into an Epoxy RecyclerView list, grouped by how each template's
 * age range compares with the course grade's age range. setLessonTemplates stores the inputs,
 * splits and sorts the templates into recommended, too-easy and too-hard groups, records an
 * analytics event and requests a rebuild, while setIsLoading only flips the loading flag and
 * rebuilds. buildModels then reads that shared state and emits a loading row, an empty message, or
 * a header followed by item rows for each non-empty group. isStickyHeader works out header
 * positions from the same groups in the same order buildModels adds them, so the two must change
 * together.
 */
package sport.mojo.android.ui.event.lesson.template.epoxy.controller

import com.airbnb.epoxy.EpoxyController
import kotlin.comparisons.compareValues
import kotlin.comparisons.thenBy
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.analytics.MojoAnalytics.Event
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.LiteLessonTemplateDto
import sport.mojo.android.api.model.TimeSpan
import sport.mojo.android.extensions.model.maxAge
import sport.mojo.android.extensions.model.minAge
import sport.mojo.android.ui.epoxy.loading.model.LoadingFullEpoxyModel_
import sport.mojo.android.ui.event.lesson.epoxy.model.FilterListEmptyEpoxyModel_
import sport.mojo.android.ui.event.lesson.epoxy.model.FilterListHeaderEpoxyModel_
import sport.mojo.android.ui.event.lesson.epoxy.model.FilterListListItemEpoxyModel_
import sport.mojo.android.ui.event.lesson.template.LessonTemplateListFragment
import sport.mojo.android.ui.event.lesson.template.LessonTemplateListFragment.DisplayType
import sport.mojo.android.util.AgeUtils

/**
 * Its state changes only through setLessonTemplates and setIsLoading, each of which ends with
 * requestModelBuild, and buildModels reads the fields as they stand at build time.
 */
class LessonTemplateListEpoxyController(
        private val callbacks: Callbacks
) : EpoxyController() {

    /**
     * Receives row clicks; the argument is the clicked row's Epoxy model id, which buildModels
     * sets from the template's id.
     */
    interface Callbacks {
        fun onLessonTemplateClicked(lessonTemplateId: Long)
    }

    companion object {
        /**
         * Fixed string ids keep the loading, header and empty rows stable across rebuilds so Epoxy
         * can diff them apart from template rows, which use the template's id.
         */
        private const val ITEM_ID_LOADING = "loading"
        private const val ITEM_ID_HEADER_TOO_EASY = "header_too_easy"
        private const val ITEM_ID_HEADER_RECOMMENDED = "header_recommended"
        private const val ITEM_ID_HEADER_TOO_HARD = "header_too_hard"
        private const val ITEM_ID_EMPTY = "empty"

        /**
         * Splits a title into an optional prefix ending in a non-digit and a trailing run of
         * digits: "Drill 12" gives "Drill " and "12", and "Cones" gives "Cones" and an empty
         * number. An all-digit title leaves the prefix group unmatched, which Kotlin's groupValues
         * reports as an empty string.
         */
        private const val REGEX_PATTERN_NUMBER_ON_END = "^(.*\\D)?(\\d*)$"

    }

    /**
     * Walks the groups in buildModels order: position 0 is always a header, and each non-empty
     * group moves the next header past its own header plus its items. With 3 recommended and 2 too
     * easy, the headers sit at 0 and 4, with items at 1–3 and 5–6. Position 0 also counts while
     * loading or showing the empty message, since that model is then the only row.
     */
    override fun isStickyHeader(position: Int): Boolean {
        val positions = mutableListOf<Int>()
        var headerIndex = 0

        positions.add(headerIndex)

        if (lessonTemplatesRecommended.isNotEmpty()) {
            headerIndex += lessonTemplatesRecommended.size + 1
            positions.add(headerIndex)
        }
        if (lessonTemplatesTooEasy.isNotEmpty()) {
            headerIndex += lessonTemplatesTooEasy.size + 1
            positions.add(headerIndex)
        }
        if (lessonTemplatesTooHard.isNotEmpty()) {
            headerIndex += lessonTemplatesTooHard.size + 1
            positions.add(headerIndex)
        }

        return positions.contains(position)
    }

    /**
     * While true, buildModels shows only the loading row and ignores the template state;
     * setLessonTemplates clears it.
     */
    private var isLoading = false

    /**
     * The unfiltered input; buildModels uses it only to decide whether to show the empty message,
     * so a non-empty list whose templates fall into no group produces no rows.
     */
    private var lessonTemplates: List<LiteLessonTemplateDto> = listOf()
    /**
     * Chooses the empty message and whether rows show the saved state; null gets the Standard
     * message.
     */
    private var displayType: LessonTemplateListFragment.DisplayType? = null
    private var isCurriculumLocked = false
    private var eventDuration: TimeSpan? = null

    /**
     * Age groups derived in setLessonTemplates, each sorted with liteLessonTemplateComparator;
     * their sizes drive both the rows and isStickyHeader.
     */
    private var lessonTemplatesTooEasy: List<LiteLessonTemplateDto> = listOf()
    private var lessonTemplatesRecommended: List<LiteLessonTemplateDto> = listOf()
    private var lessonTemplatesTooHard: List<LiteLessonTemplateDto> = listOf()

    /**
     * Orders by lock state first: when the curriculum is locked, unlocked templates come before
     * locked ones because false compares below true, and when it is not locked every template ties
     * here. Ties break by title prefix, then by trailing number as a Long, so "Drill 9" sorts
     * before "Drill 10" although plain string order would not. isCurriculumLocked is read at
     * compare time, so it must be set before sorting.
     */
    private val liteLessonTemplateComparator: Comparator<LiteLessonTemplateDto> =
        object : Comparator<LiteLessonTemplateDto> {
            override fun compare(o1: LiteLessonTemplateDto, o2: LiteLessonTemplateDto) =
                    compareValues(isCurriculumLocked && o1.isLockedCurriculum, isCurriculumLocked && o2.isLockedCurriculum)
        }
                .thenBy { REGEX_PATTERN_NUMBER_ON_END.toRegex().find(it.title)?.groupValues?.get(1) }
                .thenBy {
                    // An empty digit run becomes null, which sorts before any number; a digit run
                    // too long for a Long makes toLong throw NumberFormatException.
                    REGEX_PATTERN_NUMBER_ON_END.toRegex().find(it.title)?.groupValues?.get(2)
                            ?.let { if (it.isNotEmpty()) it.toLong() else null }
                }

    /**
     * Replaces all list state and rebuilds. The three groups are filtered separately by AgeUtils
     * predicates on the grade's and the template's min and max ages, so a template's placement
     * depends entirely on those predicates.
     */
    fun setLessonTemplates(
            lessonTemplates: List<LiteLessonTemplateDto>,
            course: CourseDto,
            displayType: LessonTemplateListFragment.DisplayType,
            isCurriculumLocked: Boolean,
            filter: String?,
            mojoAnalytics: MojoAnalytics,
            eventDuration: TimeSpan?
    ) {
        this.isLoading = false

        this.displayType = displayType
        // Set before the sorts below because the comparator reads this field.
        this.isCurriculumLocked = isCurriculumLocked
        this.lessonTemplates = lessonTemplates
        this.eventDuration = eventDuration

        this.lessonTemplatesTooEasy = this.lessonTemplates
                .filter { lessonTemplate ->
                    AgeUtils.isItemTooEasyForTeamAge(
                            course.grade.minAge,
                            course.grade.maxAge,
                            lessonTemplate.minAge,
                            lessonTemplate.maxAge
                    )
                }
                .sortedWith(liteLessonTemplateComparator)

        this.lessonTemplatesRecommended = this.lessonTemplates
                .filter { lessonTemplate ->
                    AgeUtils.isItemRecommendedForTeamAge(
                            course.grade.minAge,
                            course.grade.maxAge,
                            lessonTemplate.minAge,
                            lessonTemplate.maxAge
                    )
                }
                .sortedWith(liteLessonTemplateComparator)

        this.lessonTemplatesTooHard = this.lessonTemplates
                .filter { lessonTemplate ->
                    AgeUtils.isItemTooHardForTeamAge(
                            course.grade.minAge,
                            course.grade.maxAge,
                            lessonTemplate.minAge,
                            lessonTemplate.maxAge
                    )
                }
                .sortedWith(liteLessonTemplateComparator)

        // The counts come from the groups, so resultCount is the number of grouped templates, not
        // lessonTemplates.size. The course's lessonDuration.totalMinutes is force-unwrapped and
        // throws if null.
        mojoAnalytics.recordEvent(
                Event.PracticePlansReturned(
                        filter = filter,
                        courseGrade = course.grade,
                        durationMinutes = course.lessonDuration.totalMinutes!!.toLong(),
                        suggestedCount = lessonTemplatesRecommended.size,
                        easierCount = lessonTemplatesTooEasy.size,
                        harderCount = lessonTemplatesTooHard.size,
                        resultCount = lessonTemplatesRecommended.size + lessonTemplatesTooEasy.size + lessonTemplatesTooHard.size
                )
        )

        requestModelBuild()
    }

    /**
     * Passing false redraws whatever groups were last set.
     */
    fun setIsLoading(isLoading: Boolean) {
        this.isLoading = isLoading

        requestModelBuild()
    }

    /**
     * Flags a template whose allowed duration range excludes the event's length; both bounds are
     * inclusive. For a 30–60 minute template, a 45-minute event is not mismatched and a 90-minute
     * event is. No event duration means no mismatch. The non-short-circuit or evaluates both
     * comparisons, so a null totalMinutes on either bound throws.
     */
    private fun isLessonTemplateDurationMismatched(lessonTemplate: LiteLessonTemplateDto): Boolean {
        if (eventDuration == null) return false

        return (eventDuration!!.totalMinutes!! < lessonTemplate.minDuration.totalMinutes!!) or
                (eventDuration!!.totalMinutes!! > lessonTemplate.maxDuration.totalMinutes!!)
    }

    /**
     * Emits rows in a fixed order: recommended, then too easy, then too hard, each as a header
     * plus one row per template; isStickyHeader assumes this order.
     */
    override fun buildModels() {
        if (isLoading) {
            add(LoadingFullEpoxyModel_().apply {
                id(ITEM_ID_LOADING)
            })

            return
        }

        // Emptiness is judged on the unfiltered list, not on the groups.
        if (lessonTemplates.isEmpty()) {
            add(FilterListEmptyEpoxyModel_().apply {
                id(ITEM_ID_EMPTY)
                when (displayType) {
                    DisplayType.Favorites -> messageResourceId(R.string.lesson_template_list_empty_favorites)
                    DisplayType.Organization -> messageResourceId(R.string.lesson_template_list_empty_organization)
                    DisplayType.Standard -> messageResourceId(R.string.lesson_template_list_empty_standard)
                    null -> messageResourceId(R.string.lesson_template_list_empty_standard)
                }
            })
        } else {
            if (lessonTemplatesRecommended.isNotEmpty()) {
                add(FilterListHeaderEpoxyModel_().apply {
                    id(ITEM_ID_HEADER_RECOMMENDED)
                    titleResourceId(R.string.lesson_template_list_recommended)
                })

                lessonTemplatesRecommended.forEach { lessonTemplate ->
                    add(FilterListListItemEpoxyModel_().apply {
                        id(lessonTemplate.id)
                        name(lessonTemplate.title)
                        description(lessonTemplate.shortDescription)
                        imageUrl(lessonTemplate.thumbnailUrl)
                        // A row shows as locked only when the curriculum is locked and the
                        // template belongs to it, matching the comparator's first key.
                        locked(isCurriculumLocked && lessonTemplate.isLockedCurriculum)
                        durationMismatched(isLessonTemplateDurationMismatched(lessonTemplate))

                        // Saved state is only set outside the Favorites list
                        if (displayType != DisplayType.Favorites) saved(lessonTemplate.isSaved)

                        // The listener reads the id from the bound model rather than capturing
                        // lessonTemplate, and passes it to the callbacks.
                        onClickListener { model, _, _, _ ->
                            callbacks.onLessonTemplateClicked(model.id())
                        }
                    })
                }
            }

            // Too-easy rows repeat the recommended row setup; only the header id and title differ.
            if (lessonTemplatesTooEasy.isNotEmpty()) {
                add(FilterListHeaderEpoxyModel_().apply {
                    id(ITEM_ID_HEADER_TOO_EASY)
                    titleResourceId(R.string.lesson_template_list_too_easy)
                })

                lessonTemplatesTooEasy.forEach { lessonTemplate ->
                    add(FilterListListItemEpoxyModel_().apply {
                        id(lessonTemplate.id)
                        name(lessonTemplate.title)
                        description(lessonTemplate.shortDescription)
                        imageUrl(lessonTemplate.thumbnailUrl)
                        locked(isCurriculumLocked && lessonTemplate.isLockedCurriculum)
                        durationMismatched(isLessonTemplateDurationMismatched(lessonTemplate))

                        // Saved state is only set outside the Favorites list
                        if (displayType != DisplayType.Favorites) saved(lessonTemplate.isSaved)

                        onClickListener { model, _, _, _ ->
                            callbacks.onLessonTemplateClicked(model.id())
                        }
                    })
                }
            }

            // The too-hard group comes last, so its header is the last one isStickyHeader adds.
            if (lessonTemplatesTooHard.isNotEmpty()) {
                add(FilterListHeaderEpoxyModel_().apply {
                    id(ITEM_ID_HEADER_TOO_HARD)
                    titleResourceId(R.string.lesson_template_list_too_hard)
                })

                lessonTemplatesTooHard.forEach { lessonTemplate ->
                    add(FilterListListItemEpoxyModel_().apply {
                        id(lessonTemplate.id)
                        name(lessonTemplate.title)
                        description(lessonTemplate.shortDescription)
                        imageUrl(lessonTemplate.thumbnailUrl)
                        locked(isCurriculumLocked && lessonTemplate.isLockedCurriculum)
                        durationMismatched(isLessonTemplateDurationMismatched(lessonTemplate))

                        // Saved state is only set outside the Favorites list
                        if (displayType != DisplayType.Favorites) saved(lessonTemplate.isSaved)

                        onClickListener { model, _, _, _ ->
                            callbacks.onLessonTemplateClicked(model.id())
                        }
                    })
                }
            }
        }
    }

}
