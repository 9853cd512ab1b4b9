/*
 * Builds the practice material filter list from two pieces of held state. While loading, it shows
 * only one full-screen loading row. Otherwise it shows a custom header, a "my activities" item, a
 * skills header and one item per skill. Each setter stores its value and asks Epoxy to rebuild,
 * and item clicks are passed to Callbacks.
 */
package sport.mojo.android.ui.practice.edit.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.model.LoadingFullEpoxyModel_
import sport.mojo.android.ui.practice.epoxy.model.FilterListFilterItemEpoxyModel_
import sport.mojo.android.ui.practice.epoxy.model.FilterListHeaderEpoxyModel_

class MaterialFilterEpoxyController(
    private val context: Context,
    private val callbacks: Callbacks
) : EpoxyController() {

    /**
     * Stays null until setSkills is called, so the skills section shows only its header.
     */
    private var skills: List<String>? = null

    private var isLoading: Boolean = false

    fun setSkills(skills: List<String>) {
        this.skills = skills
        requestModelBuild()
    }

    fun setIsLoading(isLoading: Boolean) {
        this.isLoading = isLoading
        requestModelBuild()
    }

    override fun buildModels() {
        // The loading state replaces the whole list instead of adding a row to it.
        if (isLoading) {
            add(LoadingFullEpoxyModel_().apply {
                id(ITEM_ID_LOADING)
            })
        } else {
            add(FilterListHeaderEpoxyModel_().apply {
                id(ITEM_ID_HEADER_CUSTOM)
                title(context.getString(R.string.material_filter_custom))
            })
            add(FilterListFilterItemEpoxyModel_().apply {
                id(ITEM_ID_MY_ACTIVITIES)
                name(context.getString(R.string.material_filter_my_activities))
                onClickListener { _, _, _, _ -> callbacks.onMyActivitiesClicked() }
            })
            add(FilterListHeaderEpoxyModel_().apply {
                id(ITEM_ID_HEADER_SKILLS)
                title(context.getString(R.string.material_filter_skills))
            })
            skills?.forEach { skill ->
                add(FilterListFilterItemEpoxyModel_().apply {
                    // The skill text is the model id, so rows keep their identity across rebuilds.
                    id(skill)
                    name(skill)
                    // The click reads the name back from the clicked model, which holds the skill.
                    onClickListener { epoxyModel, _, _, _ -> callbacks.onSkillClicked(epoxyModel.name()) }
                })
            }
        }
    }

    // The two section headers sit at positions 0 and 2.
    override fun isStickyHeader(position: Int): Boolean = position == 0 || position == 2

    interface Callbacks {
        fun onMyActivitiesClicked()
        fun onSkillClicked(skill: String)
    }

    companion object {
        private const val ITEM_ID_HEADER_CUSTOM = "header_custom"
        private const val ITEM_ID_HEADER_SKILLS = "header_skills"
        private const val ITEM_ID_LOADING = "loading"
        private const val ITEM_ID_MY_ACTIVITIES = "my_activities"
    }
}
