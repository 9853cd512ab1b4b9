/*
 * Builds an Epoxy list with a header followed by one checkable row per goal, where each goal pairs
 * a string resource id with its checked state. setGoals stores the list and requests a rebuild.
 * Checking or unchecking a row reports that goal's resource id and new state through Callbacks.
 */
package sport.mojo.android.ui.registration.goals.epoxy.controller

import com.airbnb.epoxy.EpoxyController
import sport.mojo.android.ui.registration.goals.epoxy.model.kidGoalsHeader
import sport.mojo.android.ui.registration.goals.epoxy.model.kidGoalsItem

class KidGoalsEpoxyController(
  private val callbacks: Callbacks
) : EpoxyController() {
  private var goals: List<Pair<Int, Boolean>>? = null

  fun setGoals(goals: List<Pair<Int, Boolean>>) {
    this.goals = goals
    requestModelBuild()
  }

  override fun buildModels() {
    kidGoalsHeader { id(ITEM_ID_HEADER) }
    goals?.forEach { goal ->
      kidGoalsItem {
        // The resource id doubles as the model id, so each goal's row keeps its identity across
        // rebuilds.
        id(goal.first)
        goalStringResourceId(goal.first)
        onCheckedChangeListener { model, _, _, isChecked, _ ->
          callbacks.onGoalCheckedChanged(model.goalStringResourceId, isChecked)
        }
        checked(goal.second)
      }
    }
  }

  interface Callbacks {
    fun onGoalCheckedChanged(goalStringResourceId: Int, isChecked: Boolean)
  }

  companion object {
    private const val ITEM_ID_HEADER = "item_id_header"
  }
}
