/*
 * Builds the Epoxy list for a lesson-template filter screen: a full loading view, an empty
 * message, or a custom section (optional organization item, then favorites) followed by a skills
 * header with one item per skill. The owner pushes state through setIsLoading and setSkills, and
 * each setter rebuilds the models. Taps are passed to Callbacks. The sticky positions in
 * isStickyHeader must match the order in which buildModels adds models.
 */
package sport.mojo.android.ui.event.lesson.template.epoxy.controller

import com.airbnb.epoxy.EpoxyController
import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.loading.model.LoadingFullEpoxyModel_
import sport.mojo.android.ui.event.lesson.epoxy.model.FilterListEmptyEpoxyModel_
import sport.mojo.android.ui.event.lesson.epoxy.model.FilterListFilterItemEpoxyModel_
import sport.mojo.android.ui.event.lesson.epoxy.model.FilterListHeaderEpoxyModel_

class LessonTemplateFilterEpoxyController(
  private val callbacks: Callbacks
) : EpoxyController() {

  companion object {
    private const val ITEM_ID_EMPTY = "empty"
    private const val ITEM_ID_FAVORITES = "favorites"
    private const val ITEM_ID_HEADER_CUSTOM = "header_custom"
    private const val ITEM_ID_HEADER_SKILLS = "header_skills"
    private const val ITEM_ID_LOADING = "loading"
    private const val ITEM_ID_ORGANIZATION = "organization"
  }

  private var hasOrganizationLiteLessonTemplates = false
  private var isLoading = false
  /**
   * Stays null until setSkills is first called, and buildModels treats null like an empty list.
   */
  private var skills: List<String>? = null

  // The skills header moves down by one when the organization item is shown.
  override fun isStickyHeader(position: Int): Boolean {
    // With organization the order is custom header 0, organization 1, favorites 2, skills header
    // 3; without it favorites is 1 and the skills header is 2. In the loading or empty state,
    // position 0 is that single model.
    return if (hasOrganizationLiteLessonTemplates) {
      position == 0 || position == 3
    } else {
      position == 0 || position == 2
    }
  }

  fun setSkills(skills: List<String>, hasOrganizationLiteLessonTemplates: Boolean) {
    // Receiving skills also ends the loading state, so the result shows without a separate
    // setIsLoading(false).
    this.isLoading = false
    this.skills = skills
    this.hasOrganizationLiteLessonTemplates = hasOrganizationLiteLessonTemplates
    requestModelBuild()
  }

  fun setIsLoading(isLoading: Boolean) {
    this.isLoading = isLoading
    requestModelBuild()
  }

  override fun buildModels() {
    when {
      isLoading -> {
        add(LoadingFullEpoxyModel_().apply {
          id(ITEM_ID_LOADING)
        })
      }
      // Checked only when not loading, so loading takes priority over an empty skills list.
      skills.orEmpty().isEmpty() -> {
        add(FilterListEmptyEpoxyModel_().apply {
          id(ITEM_ID_EMPTY)
          messageResourceId(R.string.lesson_template_filter_empty)
        })
      }
      else -> {
        add(FilterListHeaderEpoxyModel_().apply {
          id(ITEM_ID_HEADER_CUSTOM)
          titleResourceId(R.string.material_filter_custom)
        })

        if (hasOrganizationLiteLessonTemplates) {
          add(FilterListFilterItemEpoxyModel_().apply {
            id(ITEM_ID_ORGANIZATION)
            nameResourceId(R.string.lesson_template_filter_organization)
            onClickListener { _, _, _, _ -> callbacks.onOrganizationClicked() }
          })
        }

        add(FilterListFilterItemEpoxyModel_().apply {
          id(ITEM_ID_FAVORITES)
          nameResourceId(R.string.lesson_template_filter_favorites)
          onClickListener { _, _, _, _ -> callbacks.onFavoritesClicked() }
        })

        add(FilterListHeaderEpoxyModel_().apply {
          id(ITEM_ID_HEADER_SKILLS)
          titleResourceId(R.string.material_filter_skills)
        })

        skills?.forEach { skill ->
          add(FilterListFilterItemEpoxyModel_().apply {
            // The skill text is the model id, so each skill must be distinct and must not match
            // one of the fixed ids.
            id(skill)
            name(skill)
            // name() returns the skill set on the line above, so the tapped skill's text is passed
            // back.
            onClickListener { model, _, _, _ -> callbacks.onSkillClicked(model.name()!!) }
          })
        }
      }
    }
  }

  interface Callbacks {
    fun onOrganizationClicked()
    fun onFavoritesClicked()
    fun onSkillClicked(skill: String)
  }
}
