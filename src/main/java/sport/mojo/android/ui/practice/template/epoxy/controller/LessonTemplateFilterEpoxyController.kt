/*
 * Builds the Epoxy list behind the lesson template filter. It shows a full-screen loader, an empty
 * message, or an optional "from my org" row, a skills header and one clickable row per skill.
 * Callers push state through setSkills and setIsLoading, and each stores its fields and then
 * requests a rebuild. Row clicks are forwarded to the Callbacks supplied at construction.
 */
package sport.mojo.android.ui.practice.template.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.model.LoadingFullEpoxyModel_
import sport.mojo.android.ui.practice.epoxy.model.FilterListEmptyEpoxyModel_
import sport.mojo.android.ui.practice.epoxy.model.FilterListFilterItemEpoxyModel_
import sport.mojo.android.ui.practice.epoxy.model.FilterListHeaderEpoxyModel_

class LessonTemplateFilterEpoxyController(
    private val context: Context,
    private val callbacks: Callbacks,
    ) : EpoxyController() {
    interface Callbacks {
        fun onFromMyOrgClicked()
        fun onSkillClicked(skill: String)
    }

    companion object {
        private const val ITEM_ID_EMPTY = "empty"
        private const val ITEM_ID_FROM_MY_ORG = "from_my_org"
        private const val ITEM_ID_HEADER_SKILLS = "header_skills"
        private const val ITEM_ID_LOADING = "loading"
    }

    private var isLoading: Boolean = false
    private var hasOrgLessonTemplates: Boolean = false
    /**
     * Null until setSkills is first called; buildModels treats null like an empty list and shows
     * the empty message.
     */
    private var skills: List<String>? = null

    // The skills header follows the "from my org" item when that item is shown.
    override fun isStickyHeader(position: Int): Boolean {
        return if (hasOrgLessonTemplates) {
            position == 1
        } else {
            position == 0
        }
    }

    /**
     * Both values are set together, so the org row and the sticky header position agree within the
     * same build.
     */
    fun setSkills(skills: List<String>, hasOrgLessonTemplates: Boolean) {
        this.skills = skills
        this.hasOrgLessonTemplates = hasOrgLessonTemplates
        requestModelBuild()
    }

    fun setIsLoading(isLoading: Boolean) {
        this.isLoading = isLoading
        requestModelBuild()
    }

    override fun buildModels() {
        // Loading wins over any stored skills, so the list stays on the loader until
        // setIsLoading(false) is called.
        if (isLoading) {
            add(LoadingFullEpoxyModel_().apply {
                id(ITEM_ID_LOADING)
            })
            return
        }

        // orEmpty makes a null list and an empty list both end in the empty message.
        if (skills.orEmpty().isEmpty()) {
            add(FilterListEmptyEpoxyModel_().apply {
                id(ITEM_ID_EMPTY)
                message(context.getString(R.string.lesson_template_filter_empty))
            })
            return
        }

        if (hasOrgLessonTemplates) {
            add(FilterListFilterItemEpoxyModel_().apply {
                id(ITEM_ID_FROM_MY_ORG)
                name(context.getString(R.string.lesson_template_filter_from_my_org))
                onClickListener { _, _, _, _ ->
                    callbacks.onFromMyOrgClicked()
                }
            })
        }

        add(FilterListHeaderEpoxyModel_().apply {
            id(ITEM_ID_HEADER_SKILLS)
            title(context.getString(R.string.material_filter_skills))
        })

        skills?.forEach { skill ->
            add(FilterListFilterItemEpoxyModel_().apply {
                // Using the skill text as the id lets Epoxy match rows across rebuilds by name.
                id(skill)
                name(skill)
                // The clicked model's name is sent back, which is the same skill string set on the
                // line above.
                onClickListener { item, _, _, _ ->
                    callbacks.onSkillClicked(item.name())
                }
            })
        }
    }
}
