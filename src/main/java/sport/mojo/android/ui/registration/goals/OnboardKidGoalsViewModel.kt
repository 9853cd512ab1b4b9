/*
 * Tracks which of nine goals the user has ticked, keyed by string resource id, all starting
 * unticked. Every toggle updates the map and republishes the whole list through LiveData.
 */
package sport.mojo.android.ui.registration.goals

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import sport.mojo.android.R
import sport.mojo.android.ui.livedata.asImmutableLiveData

class OnboardKidGoalsViewModel @Inject constructor() : ViewModel() {
    /**
     * mutableMapOf keeps insertion order, so the published list stays goal_1 to goal_9.
     * Overwriting an existing key does not move it.
     */
    private val goalsMap = mutableMapOf(
        R.string.onboard_kid_goals_goal_1 to false,
        R.string.onboard_kid_goals_goal_2 to false,
        R.string.onboard_kid_goals_goal_3 to false,
        R.string.onboard_kid_goals_goal_4 to false,
        R.string.onboard_kid_goals_goal_5 to false,
        R.string.onboard_kid_goals_goal_6 to false,
        R.string.onboard_kid_goals_goal_7 to false,
        R.string.onboard_kid_goals_goal_8 to false,
        R.string.onboard_kid_goals_goal_9 to false,
    )

    private val _goals: MutableLiveData<List<Pair<Int, Boolean>>> = MutableLiveData()
    val goals: LiveData<List<Pair<Int, Boolean>>> = _goals.asImmutableLiveData()

    /**
     * This block runs after the property initializers above, so goals already holds nine unticked
     * pairs before anyone observes it.
     */
    init {
        publishGoals()
    }

    private fun publishGoals() {
        // Setting value must happen on the main thread. Each publish is a fresh list snapshot.
        _goals.value = goalsMap.map { Pair(it.key, it.value) }
    }

    fun onCheckedChanged(goalStringResourceId: Int, isChecked: Boolean) {
        // An id that is not already in the map is added at the end of the list.
        goalsMap[goalStringResourceId] = isChecked
        publishGoals()
    }
}
