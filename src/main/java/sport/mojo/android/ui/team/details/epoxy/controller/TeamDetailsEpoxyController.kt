/*
 * Builds the team details list with Epoxy from three pieces of state: the loading flag, the course
 * membership and the invite code. While loading, only a loading item is shown. Otherwise the list
 * runs: coaches header, instructors, kids header, kids, an add-kid item, then an invite header,
 * invite item and team code item when a code is set. Each setter stores its value and requests a
 * rebuild. setCourseMembership also recomputes the sticky header positions that isStickyHeader
 * reads. Item clicks are forwarded to Callbacks with the clicked DTO or the invite code.
 */
package sport.mojo.android.ui.team.details.epoxy.controller

import com.airbnb.epoxy.EpoxyController

import sport.mojo.android.R
import sport.mojo.android.api.model.CourseMembershipDto
import sport.mojo.android.api.model.KidCourseMemberDto
import sport.mojo.android.api.model.UserCourseMemberDto
import sport.mojo.android.ui.epoxy.model.LoadingWrappedEpoxyModel_
import sport.mojo.android.ui.team.details.epoxy.model.TeamDetailsAddKidEpoxyModel_
import sport.mojo.android.ui.team.details.epoxy.model.TeamDetailsHeaderEpoxyModel_
import sport.mojo.android.ui.team.details.epoxy.model.TeamDetailsInstructorMemberEpoxyModel_
import sport.mojo.android.ui.team.details.epoxy.model.TeamDetailsInviteEpoxyModel_
import sport.mojo.android.ui.team.details.epoxy.model.TeamDetailsKidMemberEpoxyModel_
import sport.mojo.android.ui.team.details.epoxy.model.TeamDetailsTeamCodeEpoxyModel_

class TeamDetailsEpoxyController(
    private val callbacks: Callbacks
) : EpoxyController() {

    companion object {
        /**
         * Fixed Epoxy ids for the items that are not members, so Epoxy can match them across
         * rebuilds.
         */
        private const val ITEM_ID_LOADING = "loading"
        private const val ITEM_ID_HEADER_COACHES = "header_coaches"
        private const val ITEM_ID_HEADER_KIDS = "header_kids"
        private const val ITEM_ID_ADD_KID = "add_kid"
        private const val ITEM_ID_HEADER_INVITE_TEAM = "header_invite_team"
        private const val ITEM_ID_INVITE = "invite"
        private const val ITEM_ID_TEAM_CODE = "team_code"
    }

    /**
     * Implemented by the host; each click listener in buildModels calls exactly one of these.
     */
    interface Callbacks {
        fun onInstructorClicked(userCourseMember: UserCourseMemberDto)
        fun onKidClicked(kidCourseMember: KidCourseMemberDto)
        fun onAddKidClicked()
        fun onInviteClicked(inviteCode: String)
        fun onTeamCodeClicked(inviteCode: String)
    }

    /**
     * When true, buildModels emits nothing but the loading item.
     */
    private var isLoading = false

    private var courseMembership: CourseMembershipDto? = null

    /**
     * Null hides the whole invite section: its header, the invite item and the team code item.
     */
    private var inviteCode: String? = null

    // We need to manage sticky header positions
    private val stickyHeaderPositions = mutableListOf<Int>()
    /**
     * The list is cleared and refilled with three entries, so this lookup stays small.
     */
    override fun isStickyHeader(position: Int): Boolean = stickyHeaderPositions.contains(position)

    // Computes the adapter positions of the three section headers from the current course membership.
    private fun determineStickyHeaderPositions() {
        // Example: 2 instructors and 3 kids give the coaches header at 0 and the kids header at 3.
        // The add-kid item lands at 7, and the invite header at 8.
        var position = 0

        // Cleared first so positions from an earlier membership don't stay behind.
        stickyHeaderPositions.clear()

        // coaches header, followed by the instructors
        stickyHeaderPositions.add(position++)
        // A null membership or member list counts as zero rows.
        position += courseMembership?.instructorMembers?.size ?: 0

        // kids header, followed by the kids
        stickyHeaderPositions.add(position++)
        position += courseMembership?.kidMembers?.size ?: 0

        // skip the add-kid item and the invite header
        position++
        position++

        // the invite header comes right after the add-kid item
        stickyHeaderPositions.add(position - 1)
    }

    /**
     * requestModelBuild schedules buildModels, so the list reflects the new flag on the next
     * build.
     */
    fun setIsLoading(isLoading: Boolean) {
        this.isLoading = isLoading
        requestModelBuild()
    }

    fun setCourseMembership(courseMembership: CourseMembershipDto) {
        this.courseMembership = courseMembership

        // Positions depend only on the membership, so this is the only setter that recomputes them
        // before the rebuild.
        determineStickyHeaderPositions()

        requestModelBuild()
    }

    fun setInviteCode(inviteCode: String) {
        this.inviteCode = inviteCode
        requestModelBuild()
    }

    override fun buildModels() {
        // Returning here skips every header and member item while loading.
        if (isLoading) {
            LoadingWrappedEpoxyModel_()
                .id(ITEM_ID_LOADING)
                .addTo(this)
            return
        }

        TeamDetailsHeaderEpoxyModel_()
            .id(ITEM_ID_HEADER_COACHES)
            .titleStringResourceId(R.string.team_details_header_coaches)
            .addTo(this)

        // Instructors sorted by role, highest role ordinal first
        courseMembership?.instructorMembers?.sortedByDescending { it.role.ordinal }?.forEach { userCourseMember ->
            TeamDetailsInstructorMemberEpoxyModel_()
                .id(userCourseMember.id)
                .userCourseMember(userCourseMember)
                .onClickListener { model, _, _, _ ->
                    callbacks.onInstructorClicked(model.userCourseMember)
                }
                .addTo(this)
        }

        // Added even when there are no kids, which matches the slot counted for it in
        // determineStickyHeaderPositions.
        TeamDetailsHeaderEpoxyModel_()
            .id(ITEM_ID_HEADER_KIDS)
            .titleStringResourceId(R.string.team_details_header_kids)
            .addTo(this)

        // Kids keep the order they arrive in, and each one is keyed by its kid's id.
        courseMembership?.kidMembers?.forEach { kidCourseMember ->
            TeamDetailsKidMemberEpoxyModel_()
                .id(kidCourseMember.kid.id)
                .kidCourseMember(kidCourseMember)
                .onClickListener { model, _, _, _ ->
                    callbacks.onKidClicked(model.kidCourseMember)
                }
                .addTo(this)
        }

        // Always shown, whether or not there is an invite code.
        TeamDetailsAddKidEpoxyModel_()
            .id(ITEM_ID_ADD_KID)
            .onClickListener { _, _, _, _ ->
                callbacks.onAddKidClicked()
            }
            .addTo(this)

        // Copied to a local so the null check smart-casts it, and so the click lambdas keep the
        // code from this build.
        val currentInviteCode = inviteCode

        // Only add the Invite header if we have a code
        if (null != currentInviteCode) {
            TeamDetailsHeaderEpoxyModel_()
                .id(ITEM_ID_HEADER_INVITE_TEAM)
                .titleStringResourceId(R.string.team_details_header_invite_team)
                .addTo(this)

            TeamDetailsInviteEpoxyModel_()
                .id(ITEM_ID_INVITE)
                .onClickListener { _, _, _, _ ->
                    callbacks.onInviteClicked(currentInviteCode)
                }
                .addTo(this)

            // Shows the code and passes that same code back when clicked.
            TeamDetailsTeamCodeEpoxyModel_()
                .id(ITEM_ID_TEAM_CODE)
                .teamCode(currentInviteCode)
                .onClickListener { _, _, _, _ ->
                    callbacks.onTeamCodeClicked(currentInviteCode)
                }
                .addTo(this)
        }
    }
}
