/*
 * Sorts lesson templates into three groups by how a course grade's age range fits each template's
 * age range: recommended, too easy and too hard. It then shows them as sections with headers in an
 * Epoxy list, or shows a single loading row instead. setLessonTemplates builds and sorts the
 * groups, records an analytics event with their sizes and requests a rebuild. setIsLoading
 * switches the loading state and also rebuilds. buildModels and isStickyHeader both read the same
 * group fields in the same section order, so header positions stay in line with the rows that are
 * emitted.
 */
package sport.mojo.android.ui.practice.template.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.LiteLessonTemplateDto
import sport.mojo.android.extensions.model.GradeExtensions
import sport.mojo.android.ui.epoxy.model.loadingFull
import sport.mojo.android.ui.practice.epoxy.model.FilterListListItemEpoxyModel_
import sport.mojo.android.ui.practice.epoxy.model.filterListHeader
import sport.mojo.android.util.AgeUtils

/**
 * Keeps the grouping state between setLessonTemplates and buildModels; context is used only to
 * resolve header titles.
 */
class LessonTemplateListEpoxyController(private val context: Context, private val callbacks: Callbacks) : EpoxyController() {

    private var isLoading = false
    private var lessonTemplatesRecommended = listOf<LiteLessonTemplateDto>()
    private var lessonTemplatesTooEasy = listOf<LiteLessonTemplateDto>()
    private var lessonTemplatesTooHard = listOf<LiteLessonTemplateDto>()
    /**
     * Only when this is true do templates flagged isLockedCurriculum sort after the others and
     * render as locked.
     */
    private var isCurriculumLocked = false

    /**
     * Each group filters the full input with an AgeUtils check against the grade's min and max
     * age. Whether one template lands in several groups or in none depends on AgeUtils, so the
     * three lists may not split the input exactly.
     */
    fun setLessonTemplates(
            lessonTemplates: List<LiteLessonTemplateDto>,
            course: CourseDto,
            filter: String,
            isCurriculumLocked: Boolean,
            mojoAnalytics: MojoAnalytics,
    ) {
        this.isCurriculumLocked = isCurriculumLocked

        this.lessonTemplatesTooEasy = lessonTemplates
                .filter {
                    AgeUtils.isItemTooEasyForTeamAge(
                            minTeamAge = GradeExtensions.getMinAge(course.grade),
                            maxTeamAge = GradeExtensions.getMaxAge(course.grade),
                            minItemAge = it.minAge,
                            maxItemAge = it.maxAge,
                    )
                }
                .sortedWith(compareBy({ isCurriculumLocked && it.isLockedCurriculum }, { it.title }))

        this.lessonTemplatesRecommended = lessonTemplates
                .filter {
                    AgeUtils.isItemRecommendedForTeamAge(
                            minTeamAge = GradeExtensions.getMinAge(course.grade),
                            maxTeamAge = GradeExtensions.getMaxAge(course.grade),
                            minItemAge = it.minAge,
                            maxItemAge = it.maxAge,
                    )
                }
                .sortedWith(compareBy({ isCurriculumLocked && it.isLockedCurriculum }, { it.title }))

        this.lessonTemplatesTooHard = lessonTemplates
                .filter {
                    AgeUtils.isItemTooHardForTeamAge(
                            minTeamAge = GradeExtensions.getMinAge(course.grade),
                            maxTeamAge = GradeExtensions.getMaxAge(course.grade),
                            minItemAge = it.minAge,
                            maxItemAge = it.maxAge,
                    )
                }
                .sortedWith(compareBy({ isCurriculumLocked && it.isLockedCurriculum }, { it.title }))

        // lessonDuration uses !!, so a course whose totalMinutes is null throws here, before
        // requestModelBuild runs, and the list keeps its previous models.
        mojoAnalytics.recordEvent(
                MojoAnalytics.Event.PracticePlansReturned(
                        searchQuery = filter,
                        grade = course.grade,
                        lessonDuration = course.lessonDuration.totalMinutes?.toLong()!!,
                        recommendedPlans = lessonTemplatesRecommended.size,
                        easierPlans = lessonTemplatesTooEasy.size,
                        hardPlans = lessonTemplatesTooHard.size,
                        totalPlans = lessonTemplatesRecommended.size +
                                lessonTemplatesTooEasy.size +
                                lessonTemplatesTooHard.size
                )
        )

        // Runs buildModels, which reads the fields set above.
        requestModelBuild()
    }

    fun setIsLoading(isLoading: Boolean) {
        this.isLoading = isLoading
        requestModelBuild()
    }

    /**
     * While loading, only the loading row is emitted, even if groups are set. Otherwise the
     * sections come in the fixed order recommended, too easy, too hard. An empty group is skipped
     * entirely, header included.
     */
    override fun buildModels() {
        if (this.isLoading) {
            loadingFull {
                id(ITEM_ID_LOADING)
            }
        } else {
            if (lessonTemplatesRecommended.isNotEmpty()) {
                filterListHeader {
                    id(ITEM_ID_HEADER_RECOMMENDED)
                    title(context.getString(R.string.lesson_template_list_recommended))
                }
                lessonTemplatesRecommended.forEach { lessonTemplate ->
                    FilterListListItemEpoxyModel_()
                            .apply {
                                id(lessonTemplate.id)
                                name(lessonTemplate.title)
                                description(lessonTemplate.shortDescription)
                                imageUrl(lessonTemplate.thumbnailUrl)
                                locked(isCurriculumLocked && lessonTemplate.isLockedCurriculum)
                                // model.id() is the template id set above, so the callback gets
                                // the id of the tapped template.
                                onClickListener { model, _, _, _ -> callbacks.onLessonTemplateClicked(model.id()) }
                            }
                            .addTo(this)
                }
            }

            if (lessonTemplatesTooEasy.isNotEmpty()) {
                filterListHeader {
                    id(ITEM_ID_HEADER_TOO_EASY)
                    title(context.getString(R.string.lesson_template_list_too_easy))
                }
                lessonTemplatesTooEasy.forEach { lessonTemplate ->
                    FilterListListItemEpoxyModel_()
                            .apply {
                                id(lessonTemplate.id)
                                name(lessonTemplate.title)
                                description(lessonTemplate.shortDescription)
                                imageUrl(lessonTemplate.thumbnailUrl)
                                locked(isCurriculumLocked && lessonTemplate.isLockedCurriculum)
                                onClickListener { model, _, _, _ -> callbacks.onLessonTemplateClicked(model.id()) }
                            }
                            .addTo(this)
                }
            }

            if (lessonTemplatesTooHard.isNotEmpty()) {
                filterListHeader {
                    id(ITEM_ID_HEADER_TOO_HARD)
                    title(context.getString(R.string.lesson_template_list_too_hard))
                }
                lessonTemplatesTooHard.forEach { lessonTemplate ->
                    FilterListListItemEpoxyModel_()
                            .apply {
                                id(lessonTemplate.id)
                                name(lessonTemplate.title)
                                description(lessonTemplate.shortDescription)
                                imageUrl(lessonTemplate.thumbnailUrl)
                                locked(isCurriculumLocked && lessonTemplate.isLockedCurriculum)
                                onClickListener { model, _, _, _ -> callbacks.onLessonTemplateClicked(model.id()) }
                            }
                            .addTo(this)
                }
            }
        }
    }

    /**
     * Recomputes header positions on every call. Position 0 is always included, and each non-empty
     * section moves the next position forward by its rows plus one for its header. Example: 3
     * recommended, 0 too easy and 2 too hard give [0, 4, 7], with headers at 0 and 4; 7 is one
     * past the last row. Position 0 also counts while only the loading row is shown.
     */
    override fun isStickyHeader(position: Int): Boolean {
        val stickyHeaderPositions = mutableListOf<Int>()

        var stickyHeaderLastPositionUsed = 0
        stickyHeaderPositions.add(stickyHeaderLastPositionUsed)

        if (lessonTemplatesRecommended.isNotEmpty()) {
            stickyHeaderLastPositionUsed += lessonTemplatesRecommended.size + 1
            stickyHeaderPositions.add(stickyHeaderLastPositionUsed)
        }
        if (lessonTemplatesTooEasy.isNotEmpty()) {
            stickyHeaderLastPositionUsed += lessonTemplatesTooEasy.size + 1
            stickyHeaderPositions.add(stickyHeaderLastPositionUsed)
        }
        if (lessonTemplatesTooHard.isNotEmpty()) {
            stickyHeaderLastPositionUsed += lessonTemplatesTooHard.size + 1
            stickyHeaderPositions.add(stickyHeaderLastPositionUsed)
        }

        return stickyHeaderPositions.contains(position)
    }

    /**
     * The host implements this to act on a tapped template by its id.
     */
    interface Callbacks {

        fun onLessonTemplateClicked(lessonTemplateId: Long)
    }

    companion object {
        /**
         * Fixed string ids keep each header's identity stable across rebuilds.
         */
        private const val ITEM_ID_HEADER_RECOMMENDED = "header_recommended"
        private const val ITEM_ID_HEADER_TOO_EASY = "header_too_easy"
        private const val ITEM_ID_HEADER_TOO_HARD = "header_too_hard"
        private const val ITEM_ID_LOADING = "loading"
    }
}
