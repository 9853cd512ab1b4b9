/*
 * Builds the RecyclerView rows for a course's material list with Epoxy. For user-generated content
 * it makes one flat list; otherwise it makes three age-based sections (recommended, too easy, too
 * hard), each under its own header. setMaterials and setIsLoading store state in fields and
 * request a rebuild. buildModels then reads those fields to emit a loading row, an empty message,
 * or headers and items. isStickyHeader recomputes header positions from the same section sizes, so
 * its section order must match buildModels. Item clicks go out through Callbacks with the material
 * id.
 */
package sport.mojo.android.ui.practice.edit.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import sport.mojo.android.R
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.MaterialDto
import sport.mojo.android.extensions.model.GradeExtensions
import sport.mojo.android.ui.epoxy.model.loadingFull
import sport.mojo.android.ui.practice.epoxy.model.filterListEmpty
import sport.mojo.android.ui.practice.epoxy.model.filterListHeader
import sport.mojo.android.ui.practice.epoxy.model.filterListListItem
import sport.mojo.android.util.AgeUtils

class MaterialListEpoxyController(
    private val context: Context,
    private val callbacks: Callbacks,
) : EpoxyController() {

    /**
     * While true, buildModels emits only the loading row and ignores every material field.
     */
    private var isLoading = false

    /**
     * Chooses between the flat customMaterials list and the three age sections; both buildModels
     * and isStickyHeader branch on it.
     */
    private var isUgc = false
    private var isCurriculumLocked = false
    /**
     * Filled only when isUgc is true. The three section lists below are filled only when it is
     * false, and each setMaterials call replaces just the set for its mode.
     */
    private var customMaterials = emptyList<MaterialDto>()
    private var materialsTooEasy = emptyList<MaterialDto>()
    private var materialsRecommended = emptyList<MaterialDto>()
    private var materialsTooHard = emptyList<MaterialDto>()

    override fun isStickyHeader(position: Int): Boolean {
        // user-generated materials are shown without section headers
        if (isUgc) return false
        // Each header sits one past the end of the previous non-empty section. For example, with 3
        // recommended, 2 too easy and 4 too hard materials, the indices are 0, 4, 7 and 12, so the
        // headers at 0, 4 and 7 stick.
        val stickyHeaderIndices = mutableListOf(0) // first index is always sticky
        var count = 0
        if (materialsRecommended.isNotEmpty()) {
            // The +1 counts the section's own header row. Empty sections are skipped here just as
            // buildModels skips them, so positions stay aligned.
            count += (materialsRecommended.size + 1)
            stickyHeaderIndices.add(count)
        }
        if (materialsTooEasy.isNotEmpty()) {
            count += (materialsTooEasy.size + 1)
            stickyHeaderIndices.add(count)
        }
        if (materialsTooHard.isNotEmpty()) {
            count += (materialsTooHard.size + 1)
            stickyHeaderIndices.add(count)
        }
        return stickyHeaderIndices.contains(position)
    }

    fun setMaterials(materials: List<MaterialDto>, course: CourseDto, isUgc: Boolean, isCurriculumLocked: Boolean) {
        this.isUgc = isUgc
        this.isCurriculumLocked = isCurriculumLocked
        // user-generated materials are not grouped by age
        if (isUgc) {
            // The sort key puts false before true, so unlocked materials come first and then all
            // are ordered by name. When isCurriculumLocked is false the first key is always false,
            // and the order is by name alone.
            customMaterials = materials.sortedWith(compareBy({ isCurriculumLocked && it.isLockedCurriculum }, { it.name }))
        } else {
            // Each section runs AgeUtils on the course grade's age range against the material's
            // minGrade and maxGrade range. Which section a material falls into depends only on
            // those three checks.
            materialsTooEasy = materials
                .filter {
                    AgeUtils.isItemTooEasyForTeamAge(
                        GradeExtensions.getMinAge(course.grade),
                        GradeExtensions.getMaxAge(course.grade),
                        GradeExtensions.getMinAge(it.minGrade),
                        GradeExtensions.getMaxAge(it.maxGrade),
                    )
                }
                .sortedWith(compareBy({ isCurriculumLocked && it.isLockedCurriculum }, { it.name }))
            materialsRecommended = materials
                .filter {
                    AgeUtils.isItemRecommendedForTeamAge(
                        GradeExtensions.getMinAge(course.grade),
                        GradeExtensions.getMaxAge(course.grade),
                        GradeExtensions.getMinAge(it.minGrade),
                        GradeExtensions.getMaxAge(it.maxGrade),
                    )
                }
                .sortedWith(compareBy({ isCurriculumLocked && it.isLockedCurriculum }, { it.name }))
            materialsTooHard = materials
                .filter {
                    AgeUtils.isItemTooHardForTeamAge(
                        GradeExtensions.getMinAge(course.grade),
                        GradeExtensions.getMaxAge(course.grade),
                        GradeExtensions.getMinAge(it.minGrade),
                        GradeExtensions.getMaxAge(it.maxGrade),
                    )
                }
                .sortedWith(compareBy({ isCurriculumLocked && it.isLockedCurriculum }, { it.name }))
        }
        // Without this call the new lists would not appear until some other rebuild happened.
        requestModelBuild()
    }

    fun setIsLoading(isLoading: Boolean) {
        this.isLoading = isLoading
        requestModelBuild()
    }

    override fun buildModels() {
        // loading
        if (isLoading) {
            loadingFull {
                id(ITEM_ID_LOADING)
            }
            // Returning here keeps the loading row as the only model, so stale materials are not
            // shown under it.
            return
        }

        // user-generated materials are listed without headers
        if (isUgc) {
            // Only the user-generated mode shows an empty message. With no materials, the
            // age-sectioned mode emits nothing at all.
            if (customMaterials.isEmpty()) {
                filterListEmpty {
                    id(ITEM_ID_EMPTY)
                    message(context.getString(R.string.material_list_my_activities_empty))
                }
            } else {
                customMaterials.forEach {
                    filterListListItem {
                        id(it.id)
                        name(it.name)
                        description(it.description)
                        // The lock icon shows only when the curriculum is locked and the material
                        // itself is flagged. This is the same condition used to sort locked items
                        // last.
                        locked(isCurriculumLocked && it.isLockedCurriculum)
                        // The material's Long id was passed to id(), so model.id() hands that same
                        // id back to the callback.
                        onClickListener { model, _, _, _ -> callbacks.onMaterialClicked(model.id()) }
                    }
                }
            }
        } else {
            // Sections are emitted in the order recommended, too easy, too hard. isStickyHeader
            // assumes this same order when it computes header positions.
            materialsRecommended.let {
                if (it.isNotEmpty()) {
                    filterListHeader {
                        id(ITEM_ID_HEADER_RECOMMENDED)
                        title(context.getString(R.string.material_list_recommended))
                    }
                    it.forEach {
                        filterListListItem {
                            id(it.id)
                            name(it.name)
                            description(it.description)
                            locked(isCurriculumLocked && it.isLockedCurriculum)
                            onClickListener { model, _, _, _ -> callbacks.onMaterialClicked(model.id()) }
                        }
                    }
                }
            }
            materialsTooEasy.let {
                if (it.isNotEmpty()) {
                    filterListHeader {
                        id(ITEM_ID_HEADER_TOO_EASY)
                        title(context.getString(R.string.material_list_too_easy))
                    }
                    it.forEach {
                        filterListListItem {
                            id(it.id)
                            name(it.name)
                            description(it.description)
                            locked(isCurriculumLocked && it.isLockedCurriculum)
                            onClickListener { model, _, _, _ -> callbacks.onMaterialClicked(model.id()) }
                        }
                    }
                }
            }
            materialsTooHard.let {
                if (it.isNotEmpty()) {
                    filterListHeader {
                        id(ITEM_ID_HEADER_TOO_HARD)
                        title(context.getString(R.string.material_list_too_hard))
                    }
                    it.forEach {
                        filterListListItem {
                            id(it.id)
                            name(it.name)
                            description(it.description)
                            locked(isCurriculumLocked && it.isLockedCurriculum)
                            onClickListener { model, _, _, _ -> callbacks.onMaterialClicked(model.id()) }
                        }
                    }
                }
            }
        }
    }

    /**
     * Implemented by the screen that owns this controller, to react when a material row is tapped.
     */
    interface Callbacks {
        fun onMaterialClicked(materialId: Long)
    }

    /**
     * String ids for the loading, empty and header rows, kept apart from the numeric material ids
     * that item rows use, so that Epoxy can tell the rows apart across rebuilds.
     */
    companion object {
        private const val ITEM_ID_LOADING = "loading"
        private const val ITEM_ID_EMPTY = "empty"
        private const val ITEM_ID_HEADER_RECOMMENDED = "header_recommended"
        private const val ITEM_ID_HEADER_TOO_EASY = "header_too_easy"
        private const val ITEM_ID_HEADER_TOO_HARD = "header_too_hard"
    }
}
