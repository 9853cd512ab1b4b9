/*
 * Builds the material filter list: a custom header with fixed My activities and Favorites entries,
 * then a skills header with one entry per skill. While loading, it shows only a loading row
 * instead. Clicks go to Callbacks, and a skill click passes that skill's name.
 */
package sport.mojo.android.ui.event.lesson.edit.epoxy.controller

import com.airbnb.epoxy.EpoxyController
import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.loading.model.loadingFull
import sport.mojo.android.ui.event.lesson.epoxy.model.filterListFilterItem
import sport.mojo.android.ui.event.lesson.epoxy.model.filterListHeader

class MaterialFilterEpoxyController(private val callbacks: Callbacks) : EpoxyController() {

    interface Callbacks {
        fun onMyActivitiesClicked()
        fun onFavoritesClicked()
        fun onSkillClicked(skill: String)
    }

    private var isLoading: Boolean = false
    private var skills: List<String>? = null

    fun setSkills(skills: List<String>) {
        // Setting skills also ends loading, so one call replaces the loading row with the list.
        isLoading = false
        this.skills = skills
        requestModelBuild()
    }

    fun setIsLoading(isLoading: Boolean) {
        this.isLoading = isLoading
        requestModelBuild()
    }

    // Positions of the "custom" and "skills" section headers
    override fun isStickyHeader(position: Int): Boolean = position == 0 || position == 3

    override fun buildModels() {
        if (isLoading) {
            loadingFull {
                id(ITEM_ID_LOADING)
            }
            return
        }

        // The build order fixes the custom header at position 0 and the skills header at position
        // 3, which are the positions isStickyHeader reports. Adding or moving rows above them
        // shifts those positions.
        filterListHeader {
            id(ITEM_ID_HEADER_CUSTOM)
            titleResourceId(R.string.material_filter_custom)
        }

        filterListFilterItem {
            id(ITEM_ID_MY_ACTIVITIES)
            nameResourceId(R.string.material_filter_my_activities)
            onClickListener { _, _, _, _ ->
                callbacks.onMyActivitiesClicked()
            }
        }

        filterListFilterItem {
            id(ITEM_ID_FAVORITES)
            nameResourceId(R.string.material_filter_favorites)
            onClickListener { _, _, _, _ ->
                callbacks.onFavoritesClicked()
            }
        }

        filterListHeader {
            id(ITEM_ID_HEADER_SKILLS)
            titleResourceId(R.string.material_filter_skills)
        }

        // Before setSkills is called, the headers and fixed entries still show, with no skill
        // rows.
        skills?.forEach { skill ->
            filterListFilterItem {
                // The skill text is the row id, so skills must be distinct from each other and
                // from the fixed ids below.
                id(skill)
                name(skill)
                // name was set to the skill just above, which is why the click handler can read it
                // back as non-null.
                onClickListener { model, _, _, _ ->
                    callbacks.onSkillClicked(model.name()!!)
                }
            }
        }
    }

    companion object {
        private const val ITEM_ID_LOADING = "loading"
        private const val ITEM_ID_HEADER_CUSTOM = "header_custom"
        private const val ITEM_ID_MY_ACTIVITIES = "my_activities"
        private const val ITEM_ID_FAVORITES = "favorites"
        private const val ITEM_ID_HEADER_SKILLS = "header_skills"
    }
}
