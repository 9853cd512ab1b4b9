/*
 * Turns a list of training materials into the rows of an Epoxy-backed list, either as one flat
 * list or split into groups by how each material's grade ages compare with the course's grade. A
 * caller passes data through setMaterials or toggles setIsLoading. Both store state in fields and
 * call requestModelBuild, after which Epoxy runs buildModels to emit loading, empty, header and
 * item models from that state. isStickyHeader reads the same grouped lists to work out where each
 * header lands, so it depends on buildModels adding the groups in the same order. Taps on items
 * and on their station buttons go to the Callbacks given at construction.
 */
package sport.mojo.android.ui.event.lesson.edit.epoxy.controller

import com.airbnb.epoxy.EpoxyController
import sport.mojo.android.R
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.MaterialDto
import sport.mojo.android.extensions.model.getMaxAge
import sport.mojo.android.extensions.model.getMinAge
import sport.mojo.android.ui.epoxy.loading.model.LoadingFullEpoxyModel_
import sport.mojo.android.ui.event.lesson.edit.MaterialListFragment
import sport.mojo.android.ui.event.lesson.epoxy.model.FilterListEmptyEpoxyModel_
import sport.mojo.android.ui.event.lesson.epoxy.model.FilterListHeaderEpoxyModel_
import sport.mojo.android.ui.event.lesson.epoxy.model.FilterListListItemEpoxyModel_
import sport.mojo.android.util.AgeUtils

/**
 * The controller shows nothing until setMaterials or setIsLoading is called; the Callbacks receive
 * every click from the item models it builds.
 */
class MaterialListEpoxyController(private val callbacks: Callbacks) : EpoxyController() {
    companion object {
        /**
         * Fixed string ids for the rows that are not materials; Epoxy uses ids to match rows
         * between builds, so these must stay distinct from each other.
         */
        private const val ITEM_ID_EMPTY: String = "empty"
        private const val ITEM_ID_HEADER_RECOMMENDED: String = "header_recommended"
        private const val ITEM_ID_HEADER_TOO_EASY: String = "header_too_easy"
        private const val ITEM_ID_HEADER_TOO_HARD: String = "header_too_hard"
        private const val ITEM_ID_LOADING: String = "loading"
    }

    /**
     * When true, buildModels emits only the loading model and ignores every other field.
     */
    private var isLoading: Boolean = false
    /**
     * Stays null until the first setMaterials call; while null, buildModels adds nothing unless
     * loading, and isStickyHeader answers false for every position.
     */
    private var displayType: MaterialListFragment.DisplayType? = null
    /**
     * Combined with each material's own locked flag: a row shows as locked, and sorts after
     * unlocked rows, only when both are true.
     */
    private var isCurriculumLocked: Boolean = false

    /**
     * For MyActivities this is the sorted list that is shown; for Favorites and Standard it is
     * kept unsorted and only checked for emptiness.
     */
    private var materials: List<MaterialDto> = emptyList()
    /**
     * The three grouped lists are rebuilt only for Favorites and Standard; a MyActivities call
     * leaves their previous contents in place, which neither buildModels nor isStickyHeader reads
     * in that mode.
     */
    private var materialsTooEasy: List<MaterialDto> = emptyList()
    private var materialsRecommended: List<MaterialDto> = emptyList()
    private var materialsTooHard: List<MaterialDto> = emptyList()

    /**
     * Implemented by the owner of the list; the station click carries no material id.
     */
    interface Callbacks {
        fun onMaterialClicked(materialId: Long)
        fun onStationClicked()
    }

    /**
     * Recomputes header positions on each call by walking the groups in the order buildModels adds
     * them, counting each non-empty group as one header plus its items. Example: 3 recommended, 2
     * too easy and 4 too hard give headers at 0, 4 (1+3) and 7 (4+1+2). An empty group adds no
     * rows, so the next group's header takes its place; with no recommended items, the too easy
     * header sits at 0.
     */
    override fun isStickyHeader(position: Int): Boolean {
        return displayType?.let { displayType ->
            when (displayType) {
                MaterialListFragment.DisplayType.MyActivities -> false

                MaterialListFragment.DisplayType.Favorites,
                MaterialListFragment.DisplayType.Standard -> {
                    // Determine position of headers
                    val headers = mutableListOf<Int>()

                    // Current index within list
                    var currentIndex = 0

                    // 0 is always treated as a sticky header
                    headers += 0

                    // The next sticky header
                    if (materialsRecommended.isNotEmpty()) {
                        // Recommended header + items
                        currentIndex += (1 + materialsRecommended.size)
                        headers += currentIndex
                    }
                    if (materialsTooEasy.isNotEmpty()) {
                        // Too easy team header + items
                        currentIndex += (1 + materialsTooEasy.size)
                        headers += currentIndex
                    }
                    if (materialsTooHard.isNotEmpty()) {
                        // Too Hard team header + items
                        currentIndex += (1 + materialsTooHard.size)
                        headers += currentIndex
                    }

                    // Position 0 counts as sticky whatever model sits there.
                    headers.contains(position)
                }
            }
        } ?: false
    }

    /**
     * Replaces all shown data and ends any loading state; the course's grade ages are compared
     * with each material's to sort materials into groups.
     */
    fun setMaterials(
        materials: List<MaterialDto>,
        course: CourseDto,
        displayType: MaterialListFragment.DisplayType,
        isCurriculumLocked: Boolean
    ) {
        isLoading = false
        this.displayType = displayType
        this.isCurriculumLocked = isCurriculumLocked

        when (displayType) {
            MaterialListFragment.DisplayType.MyActivities -> {
                // compareBy orders false before true, so unlocked rows come first, then rows are
                // ordered by name; with isCurriculumLocked false the first key is always false and
                // the order is by name only. Example: locked "A", unlocked "C" and unlocked "B"
                // sort as B, C, A.
                this.materials = materials.sortedWith(compareBy({ isCurriculumLocked && it.isLockedCurriculum }, { it.name }))
            }

            MaterialListFragment.DisplayType.Favorites,
            MaterialListFragment.DisplayType.Standard -> {
                this.materials = materials

                // Each group is filtered independently with a different AgeUtils check on the
                // course's grade range and the material's grade range, then sorted the same way as
                // in MyActivities.
                materialsTooEasy = materials
                    .filter {
                        // The course's min and max ages are recomputed for every material in each
                        // of the three filters; the material's range runs from its minGrade's
                        // minimum age to its maxGrade's maximum age.
                        AgeUtils.isItemTooEasyForTeamAge(
                            course.grade.getMinAge(),
                            course.grade.getMaxAge(),
                            it.minGrade.getMinAge(),
                            it.maxGrade.getMaxAge()
                        )
                    }
                    .sortedWith(compareBy({ isCurriculumLocked && it.isLockedCurriculum }, { it.name }))

                materialsRecommended = materials
                    .filter {
                        AgeUtils.isItemRecommendedForTeamAge(
                            course.grade.getMinAge(),
                            course.grade.getMaxAge(),
                            it.minGrade.getMinAge(),
                            it.maxGrade.getMaxAge()
                        )
                    }
                    .sortedWith(compareBy({ isCurriculumLocked && it.isLockedCurriculum }, { it.name }))

                materialsTooHard = materials
                    .filter {
                        AgeUtils.isItemTooHardForTeamAge(
                            course.grade.getMinAge(),
                            course.grade.getMaxAge(),
                            it.minGrade.getMinAge(),
                            it.maxGrade.getMaxAge()
                        )
                    }
                    .sortedWith(compareBy({ isCurriculumLocked && it.isLockedCurriculum }, { it.name }))
            }
        }

        // Without this, Epoxy keeps showing the previous models; the rebuild is scheduled rather
        // than run here.
        requestModelBuild()
    }

    /**
     * Setting true hides the current rows behind a single loading model without clearing the
     * stored lists, so setting false again shows them as before.
     */
    fun setIsLoading(isLoading: Boolean) {
        this.isLoading = isLoading
        requestModelBuild()
    }

    /**
     * Called by Epoxy after requestModelBuild; the order in which models are added here defines
     * the positions that isStickyHeader computes.
     */
    override fun buildModels() {
        // Loading state
        if (isLoading) {
            add(
                LoadingFullEpoxyModel_().apply {
                    id(ITEM_ID_LOADING)
                }
            )

        } else {
            // With displayType still null, nothing is added, leaving an empty list.
            displayType?.let { displayType ->
                when (displayType) {
                    MaterialListFragment.DisplayType.MyActivities -> {
                        if (materials.isEmpty()) {
                            add(
                                FilterListEmptyEpoxyModel_().apply {
                                    id(ITEM_ID_EMPTY)
                                    messageResourceId(R.string.material_list_empty_my_activities)
                                }
                            )
                        } else {
                            // Rows follow the sorted order from setMaterials with no headers in
                            // this mode, which matches isStickyHeader answering false for
                            // MyActivities.
                            materials.forEach {
                                add(
                                    FilterListListItemEpoxyModel_().apply {
                                        // A Long id, so each material row keeps its identity
                                        // across rebuilds and model.id() in the click listener
                                        // returns the material id.
                                        id(it.id)
                                        name(it.name)
                                        description(it.description)
                                        imageUrl(it.summaryImageUrl)
                                        locked(isCurriculumLocked && it.isLockedCurriculum)
                                        saved(it.isSaved)
                                        // The listener reads the id from the bound model rather
                                        // than from the loop variable.
                                        onClickListener { model, parentView, clickedView, position ->
                                            callbacks.onMaterialClicked(model.id())
                                        }
                                        canBeStation(it.canBeStation)
                                        onStationClickListener { model, parentView, clickedView, position ->
                                            callbacks.onStationClicked()
                                        }
                                    }
                                )
                            }
                        }
                    }

                    MaterialListFragment.DisplayType.Favorites,
                    MaterialListFragment.DisplayType.Standard -> {
                        // Checks the full unsorted list, not the groups, so the empty message
                        // appears only when no materials arrived at all.
                        if (materials.isEmpty()) {
                            add(
                                FilterListEmptyEpoxyModel_().apply {
                                    id(ITEM_ID_EMPTY)
                                    messageResourceId(
                                        if (displayType == MaterialListFragment.DisplayType.Favorites) {
                                            R.string.material_list_empty_favorites
                                        } else {
                                            R.string.material_list_empty_standard
                                        }
                                    )
                                }
                            )

                        } else {
                            // Recommended
                            if (materialsRecommended.isNotEmpty()) {
                                // The header is added only together with its items, matching the
                                // one-header-plus-items count in isStickyHeader.
                                add(
                                    FilterListHeaderEpoxyModel_().apply {
                                        id(ITEM_ID_HEADER_RECOMMENDED)
                                        titleResourceId(R.string.material_list_recommended)
                                    }
                                )

                                materialsRecommended.forEach {
                                    add(
                                        FilterListListItemEpoxyModel_().apply {
                                            id(it.id)
                                            name(it.name)
                                            description(it.description)
                                            imageUrl(it.summaryImageUrl)
                                            locked(isCurriculumLocked && it.isLockedCurriculum)
                                            // For Favorites, saved is left unset, so the model
                                            // keeps whatever default it has.
                                            if (displayType != MaterialListFragment.DisplayType.Favorites) {
                                                saved(it.isSaved)
                                            }
                                            onClickListener { model, parentView, clickedView, position ->
                                                callbacks.onMaterialClicked(model.id())
                                            }
                                            canBeStation(it.canBeStation)
                                            onStationClickListener { model, parentView, clickedView, position ->
                                                callbacks.onStationClicked()
                                            }
                                        }
                                    )
                                }
                            }

                            // Too easy
                            if (materialsTooEasy.isNotEmpty()) {
                                // Added after the recommended group; moving this block also
                                // requires changing the order in isStickyHeader.
                                add(
                                    FilterListHeaderEpoxyModel_().apply {
                                        id(ITEM_ID_HEADER_TOO_EASY)
                                        titleResourceId(R.string.material_list_too_easy)
                                    }
                                )

                                materialsTooEasy.forEach {
                                    add(
                                        FilterListListItemEpoxyModel_().apply {
                                            id(it.id)
                                            name(it.name)
                                            description(it.description)
                                            imageUrl(it.summaryImageUrl)
                                            locked(isCurriculumLocked && it.isLockedCurriculum)
                                            if (displayType != MaterialListFragment.DisplayType.Favorites) {
                                                saved(it.isSaved)
                                            }
                                            onClickListener { model, parentView, clickedView, position ->
                                                callbacks.onMaterialClicked(model.id())
                                            }
                                            canBeStation(it.canBeStation)
                                            onStationClickListener { model, parentView, clickedView, position ->
                                                callbacks.onStationClicked()
                                            }
                                        }
                                    )
                                }
                            }

                            // Too hard
                            if (materialsTooHard.isNotEmpty()) {
                                // Last group; its header position is the sum of the earlier
                                // non-empty groups' headers and items.
                                add(
                                    FilterListHeaderEpoxyModel_().apply {
                                        id(ITEM_ID_HEADER_TOO_HARD)
                                        titleResourceId(R.string.material_list_too_hard)
                                    }
                                )

                                materialsTooHard.forEach {
                                    add(
                                        FilterListListItemEpoxyModel_().apply {
                                            id(it.id)
                                            name(it.name)
                                            description(it.description)
                                            imageUrl(it.summaryImageUrl)
                                            locked(isCurriculumLocked && it.isLockedCurriculum)
                                            if (displayType != MaterialListFragment.DisplayType.Favorites) {
                                                saved(it.isSaved)
                                            }
                                            onClickListener { model, parentView, clickedView, position ->
                                                callbacks.onMaterialClicked(model.id())
                                            }
                                            canBeStation(it.canBeStation)
                                            onStationClickListener { model, parentView, clickedView, position ->
                                                callbacks.onStationClicked()
                                            }
                                        }
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
