/*
 * Shows skill filter rows in an Epoxy list, or one loading row while any load is pending.
 * setSkills and setIsLoading store their state and then ask for a rebuild, which buildModels
 * reads. A click on a row passes that row's skill string to Callbacks.
 */
package sport.mojo.android.ui.athome.browse.epoxy.controller

import com.airbnb.epoxy.EpoxyController

import sport.mojo.android.ui.epoxy.loading.model.LoadingWrappedEpoxyModel_
import sport.mojo.android.ui.event.lesson.epoxy.model.FilterListFilterItemEpoxyModel_

class AtHomeMaterialFilterEpoxyController(
  private val callbacks: Callbacks
) : EpoxyController() {

  interface Callbacks {
    fun onSkillClicked(skill: String)
  }

  private var skills: Set<String>? = null
  /**
   * Each key stands for one pending load. With keys "a" and "b" added, the loading row stays until
   * both are removed, in either order.
   */
  private val loadingKeys = mutableSetOf<String>()

  fun setSkills(skills: Set<String>) {
    this.skills = skills
    requestModelBuild()
  }

  fun setIsLoading(key: String, isLoading: Boolean) {
    if (isLoading) {
      loadingKeys.add(key)
    } else {
      loadingKeys.remove(key)
    }
    requestModelBuild()
  }

  override fun buildModels() {
    // While loading, the skill rows are left out entirely.
    if (loadingKeys.isNotEmpty()) {
      add(LoadingWrappedEpoxyModel_().apply {
        id(ITEM_ID_LOADING)
      })
      return
    }

    // Rows appear only once setSkills has been called. Sorting uses natural String order, so
    // "Yoga" comes before "core". The skill also serves as the row id, and the Set keeps ids
    // unique.
    skills?.sorted()?.forEach { skill ->
      add(FilterListFilterItemEpoxyModel_().apply {
        id(skill)
        name(skill)
        onClickListener { model, _, _, _ -> callbacks.onSkillClicked(model.name()!!) }
      })
    }
  }

  companion object {
    private const val ITEM_ID_LOADING = "loading"
  }

}
