/*
 * Builds the list of a user's teams: a full-screen loading model while loading, an empty-state
 * model when there are no items, and otherwise one card per team. setIsLoading and setData store
 * state and each trigger a rebuild, and loading takes precedence over any stored items. Taps on a
 * card or its invite control are forwarded to Callbacks with that card's course.
 */
package sport.mojo.android.ui.team.my.epoxy.controller

import com.airbnb.epoxy.EpoxyController
import sport.mojo.android.R
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.ui.epoxy.loading.model.loadingFull
import sport.mojo.android.ui.team.my.MyTeamsViewModel.MyTeamsItem
import sport.mojo.android.ui.team.my.epoxy.model.myTeamsEmpty
import sport.mojo.android.ui.team.my.epoxy.model.myTeamsItem
import sport.mojo.android.util.SubjectUtils

class MyTeamsEpoxyController(private val callbacks: Callbacks) : EpoxyController() {

	interface Callbacks {
		fun onInviteClicked(course: CourseDto)
		fun onTeamClicked(course: CourseDto)
	}

	private var isLoading = false
	private var items: List<MyTeamsItem>? = null

	private val backgroundColorResourceIds = arrayOf(
			R.color.mojo_blue_primary,
			R.color.mojo_green,
			R.color.mojo_pink_primary,
			R.color.mojo_purple_primary
	)

	fun setIsLoading(isLoading: Boolean) {
		this.isLoading = isLoading
		requestModelBuild()
	}

	fun setData(items: List<MyTeamsItem>) {
		// Active courses come first, then newest by created date within each group.
		this.items = items.sortedWith(compareByDescending<MyTeamsItem> { it.isActiveCourse }
				.thenByDescending { it.course.created })

		requestModelBuild()
	}

	override fun buildModels() {
		if (isLoading) {
			loadingFull {
				id(ITEM_ID_LOADING)
			}
		}
		else {
			// Both a list never set (null) and an empty list lead to the empty-state model.
			val items = items.takeUnless { it.isNullOrEmpty() }
			if (items == null) {
				myTeamsEmpty {
					id(ITEM_ID_EMPTY)
				}
			}
			else {
				items.forEach { item ->
					myTeamsItem {
						// The course id serves as the model id so Epoxy can match cards across
						// rebuilds.
						id(item.course.id)
						course(item.course)
						activeCourse(item.isActiveCourse)
						unreadMessageCount(item.unreadMessageCount)
						inviteCode(item.inviteCode)
						// The color cycles by course id modulo the array size, e.g. id 6 gives
						// index 2, the pink color.
						backgroundColorResourceId(
								backgroundColorResourceIds[(item.course.id % backgroundColorResourceIds.size).toInt()])
						val sport = SubjectUtils.getSportFromSubjectId(item.course.subjectId)
						backgroundImageResourceId(
								when (sport) {
									SubjectUtils.Sport.Soccer -> R.drawable.my_teams_background_soccer
									SubjectUtils.Sport.Basketball -> R.drawable.my_teams_background_basketball
									SubjectUtils.Sport.FlagFootball -> R.drawable.my_teams_background_flag_football
									SubjectUtils.Sport.Baseball, SubjectUtils.Sport.BaseballSoftball -> R.drawable.my_teams_background_baseball
									// Other sports and an unrecognised subject id give -1 instead of a drawable.
									else -> -1
								})
						// Listeners read the course from the clicked model, so each click reports
						// the course bound to that card.
						teamOnClickListener { model, _, _, _ -> callbacks.onTeamClicked(model.course) }
						inviteOnClickListener { model, _, _, _ -> callbacks.onInviteClicked(model.course) }
					}
				}
			}
		}
	}

	companion object {
		/**
		 * Fixed ids, since at most one loading or empty model is ever built.
		 */
		private const val ITEM_ID_EMPTY = "empty"
		private const val ITEM_ID_LOADING = "loading"
	}
}
