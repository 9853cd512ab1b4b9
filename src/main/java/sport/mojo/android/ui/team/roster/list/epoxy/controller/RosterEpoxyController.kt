/*
 * Turns roster state pushed in through setters into the Epoxy rows of the team roster screen, and
 * forwards row clicks to the Callbacks passed to the constructor. Each setter stores its value and
 * calls requestModelBuild, and buildModels then reads all the stored state at once. While any
 * loading key is outstanding, only a full-screen loading row is shown. Otherwise, once both
 * setInviteCode and setCourseMembership have been called, it emits the invite card, the invite
 * code, a kids section ending in an add-kid row, and a coaches section, in that order.
 */
package sport.mojo.android.ui.team.roster.list.epoxy.controller

import com.airbnb.epoxy.EpoxyController
import sport.mojo.android.R
import sport.mojo.android.api.model.CourseMembershipDto
import sport.mojo.android.api.model.LiteKidCourseMemberDto
import sport.mojo.android.api.model.LiteUserCourseMemberDto
import sport.mojo.android.ui.epoxy.invite.model.teamInviteCard
import sport.mojo.android.ui.epoxy.invite.model.teamInviteCode
import sport.mojo.android.ui.epoxy.loading.model.loadingFull
import sport.mojo.android.ui.team.roster.list.epoxy.model.rosterAddKid
import sport.mojo.android.ui.team.roster.list.epoxy.model.rosterHeader
import sport.mojo.android.ui.team.roster.list.epoxy.model.rosterInstructorMember
import sport.mojo.android.ui.team.roster.list.epoxy.model.rosterKidMember
import sport.mojo.android.util.ScopeUtils

class RosterEpoxyController(private val callbacks: Callbacks) : EpoxyController() {
    companion object {
        /**
         * Fixed string ids for the rows that appear at most once, so Epoxy can match them across
         * rebuilds.
         */
        private const val ITEM_ID_LOADING = "loading"
        private const val ITEM_ID_TEAM_CODE = "team_code"
        private const val ITEM_ID_INVITE = "invite"
        private const val ITEM_ID_MEET = "meet"
        private const val ITEM_ID_HEADER_KIDS = "header_kids"
        private const val ITEM_ID_ADD_KID = "add_kid"
        private const val ITEM_ID_HEADER_COACHES = "header_coaches"
        private const val ITEM_ID_HEADER_INVITE_TEAM = "header_invite_team"
    }

    /**
     * Keys of the loading operations in progress; while this set is non-empty, only the spinner is
     * built. Because it is a set, adding the same key twice and removing it once clears it. With
     * "members" and "code" both loading, removing "members" still leaves the spinner until "code"
     * is removed.
     */
    private val loadingKeys = linkedSetOf<String>()
    private var currentUserId: String? = null
    private var inviteCode: String? = null
    private var courseMembership: CourseMembershipDto? = null

    /**
     * Marks one keyed operation as started or finished, then schedules a rebuild so the spinner
     * appears or goes away.
     */
    fun setIsLoading(key: String, isLoading: Boolean) {
        if (isLoading) {
            loadingKeys.add(key)
        } else {
            loadingKeys.remove(key)
        }

        requestModelBuild()
    }

    /**
     * Stores the viewer id together with the membership so the "you" marking on rows always
     * matches the roster being shown.
     */
    fun setCourseMembership(currentUserId: String, courseMembership: CourseMembershipDto) {
        this.currentUserId = currentUserId
        this.courseMembership = courseMembership
        requestModelBuild()
    }

    fun setInviteCode(inviteCode: String) {
        this.inviteCode = inviteCode
        requestModelBuild()
    }

    /**
     * Loading takes precedence over content, so a stored membership stays hidden until every
     * loading key is cleared.
     */
    override fun buildModels() {
        if (loadingKeys.isNotEmpty()) {
            loadingFull {
                id(ITEM_ID_LOADING)
            }
            // Returning here keeps content rows from being added under the spinner.
            return
        }

        // Roster content is only built once both the invite code and the membership are known
        ScopeUtils.newLet(inviteCode, courseMembership) { inviteCode, courseMembership ->
            teamInviteCard {
                id(ITEM_ID_INVITE)
                titleStringResourceId(R.string.roster_team_invite_card_title)
                messageStringResourceId(R.string.roster_team_invite_card_message)
                // The invite code captured here is the non-null value that unlocked this block.
                onClickListener { _, _, _, _ ->
                    callbacks.onInviteClicked(inviteCode)
                }
            }

            teamInviteCode {
                id(ITEM_ID_TEAM_CODE)
                teamCode(inviteCode)
                onClickListener { _, _, _, _ ->
                    callbacks.onTeamCodeClicked(inviteCode)
                }
            }

            rosterHeader {
                id(ITEM_ID_HEADER_KIDS)
                titleStringResourceId(R.string.roster_header_kids)
            }

            // Each kid row's id is the kid's own id, so rows keep their identity across rebuilds
            // when the list is reordered or changes.
            courseMembership.kidMembers.forEach { liteKidCourseMember ->
                rosterKidMember {
                    id(liteKidCourseMember.kid.id)
                    liteKidCourseMember(liteKidCourseMember)
                    currentUserId(currentUserId)
                    // The member is read from the clicked model, not from the loop variable, so
                    // the callback gets the member bound to that row.
                    onClickListener { model, _, _, _ ->
                        callbacks.onKidClicked(model.liteKidCourseMember)
                    }
                }
            }

            rosterAddKid {
                id(ITEM_ID_ADD_KID)
                onClickListener { _, _, _, _ ->
                    callbacks.onAddKidClicked()
                }
            }

            rosterHeader {
                id(ITEM_ID_HEADER_COACHES)
                titleStringResourceId(R.string.roster_header_coaches)
            }

            // Coach rows use the user id as the Epoxy id, in the same way as kid rows.
            courseMembership.instructorMembers.forEach { liteUserCourseMember ->
                rosterInstructorMember {
                    id(liteUserCourseMember.user.id)
                    liteUserCourseMember(liteUserCourseMember)
                    currentUserId(currentUserId)
                    onClickListener { model, _, _, _ ->
                        callbacks.onInstructorClicked(model.liteUserCourseMember)
                    }
                }
            }
        }
    }

    /**
     * No position is ever pinned as a sticky header, including the two section headers.
     */
    override fun isStickyHeader(position: Int): Boolean {
        return false
    }

    /**
     * Implemented by the screen hosting this controller; each method receives one kind of row
     * click.
     */
    interface Callbacks {
        fun onInviteClicked(inviteCode: String)
        fun onTeamCodeClicked(inviteCode: String)
        fun onMeetClicked()
        fun onAddKidClicked()
        fun onKidClicked(liteKidCourseMember: LiteKidCourseMemberDto)
        fun onInstructorClicked(liteUserCourseMember: LiteUserCourseMemberDto)
    }
}
