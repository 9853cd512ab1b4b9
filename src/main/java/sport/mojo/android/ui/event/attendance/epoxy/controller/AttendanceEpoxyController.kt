/*
 * Builds the rows of an event attendance list with Epoxy from state that is pushed in through
 * setters. Each setter stores one value and calls requestModelBuild, and buildModels then reads
 * all stored fields together. It emits rows in a fixed order: a going section, a not-going
 * section, a no-response section only for events that have not started, invite rows when an invite
 * code is set, and a bottom spacer. Within each section instructors come before kids, and rows
 * tied to the current user are moved to the top. Taps on rows and on the reminder action change no
 * state here; they are handed to the Callbacks given to the constructor.
 */
package sport.mojo.android.ui.event.attendance.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import sport.mojo.android.R
import sport.mojo.android.api.model.AttendanceDetailsDto
import sport.mojo.android.api.model.AttendanceStatus
import sport.mojo.android.api.model.EventCapability
import sport.mojo.android.api.model.EventDto
import sport.mojo.android.api.model.InstructorEventAttendanceDto
import sport.mojo.android.api.model.KidEventAttendanceDto
import sport.mojo.android.extensions.model.startsInPast
import sport.mojo.android.ui.epoxy.invite.model.teamInviteCard
import sport.mojo.android.ui.epoxy.invite.model.teamInviteCode
import sport.mojo.android.ui.epoxy.loading.model.loadingFull
import sport.mojo.android.ui.event.attendance.epoxy.model.attendanceEmptySection
import sport.mojo.android.ui.event.attendance.epoxy.model.attendanceHeader
import sport.mojo.android.ui.event.attendance.epoxy.model.attendanceInstructor
import sport.mojo.android.ui.event.attendance.epoxy.model.attendanceKid
import sport.mojo.android.ui.event.attendance.epoxy.model.attendanceSpacer
import sport.mojo.android.ui.event.attendance.epoxy.model.attendanceSubheader

/**
 * The context only resolves header, subheader and empty-section strings; callbacks receives every
 * user action from the built rows.
 */
class AttendanceEpoxyController(
    private val context: Context,
    private val callbacks: Callbacks
) : EpoxyController() {

    /**
     * Ids for rows that appear at most once per build. Epoxy matches rows across builds by id, so
     * these must stay unique within a build and unchanged between builds. Person rows instead use
     * one of the two prefixes plus the person's id.
     */
    companion object {
        private const val ITEM_ID_EMPTY_SECTION_GOING = "empty_section_going"
        private const val ITEM_ID_EMPTY_SECTION_NOT_GOING = "empty_section_not_going"
        private const val ITEM_ID_EMPTY_SECTION_NO_RESPONSE = "empty_section_no_response"
        private const val ITEM_ID_HEADER_GOING = "header_going"
        private const val ITEM_ID_HEADER_GOING_INSTRUCTORS = "header_going_instructors"
        private const val ITEM_ID_HEADER_GOING_KIDS = "header_going_kids"
        private const val ITEM_ID_HEADER_NOT_GOING = "header_not_going"
        private const val ITEM_ID_HEADER_NOT_GOING_INSTRUCTORS = "header_not_going_instructors"
        private const val ITEM_ID_HEADER_NOT_GOING_KIDS = "header_not_going_kids"
        private const val ITEM_ID_HEADER_NO_RESPONSE = "header_no_response"
        private const val ITEM_ID_HEADER_NO_RESPONSE_INSTRUCTORS = "header_no_response_instructors"
        private const val ITEM_ID_HEADER_NO_RESPONSE_KIDS = "header_no_response_kids"
        private const val ITEM_ID_INVITE = "invite"
        private const val ITEM_ID_LOADING = "loading"
        private const val ITEM_ID_PREFIX_INSTRUCTOR = "instructor_"
        private const val ITEM_ID_PREFIX_KID = "kid_"
        private const val ITEM_ID_SPACER_BOTTOM = "spacer_bottom"
        private const val ITEM_ID_SPACER_GOING = "spacer_going"
        private const val ITEM_ID_SPACER_INVITE = "spacer_invite"
        private const val ITEM_ID_SPACER_INVITE_CODE = "spacer_invite_code"
        private const val ITEM_ID_SPACER_NOT_GOING = "spacer_not_going"
        private const val ITEM_ID_SPACER_NO_RESPONSE = "spacer_no_response"
        private const val ITEM_ID_TEAM_CODE = "team_code"
    }

    /**
     * Null until setAttendanceDetails is called; while null every count below is 0, so each
     * section that is shown falls back to its empty row.
     */
    private var attendanceDetails: AttendanceDetailsDto? = null
    /**
     * Drives the ordering inside each section and is passed into every person row.
     */
    private var currentUserId: String? = null
    /**
     * Supplies the started-in-past check and the reminder capability; while null the list is built
     * as for a future event with no reminder action.
     */
    private var event: EventDto? = null
    /**
     * While null, only the invite spacer and bottom spacer follow the sections.
     */
    private var inviteCode: String? = null
    /**
     * When true, buildModels emits nothing but the loading row.
     */
    private var isLoading = false
    private var isSendingReminder = false
    /**
     * Ids whose person rows are shown as loading; a null list marks no row as loading.
     */
    private var loadingKidIds: List<Long>? = null
    private var loadingUserIds: List<String>? = null

    /**
     * Every setter follows the same pattern: replace one field, then request a rebuild. Epoxy
     * schedules the build instead of running it inline, so several setters called together can be
     * served by one buildModels pass that sees all new values.
     */
    fun setAttendanceDetails(attendanceDetails: AttendanceDetailsDto) {
        this.attendanceDetails = attendanceDetails
        requestModelBuild()
    }

    fun setCurrentUserId(currentUserId: String?) {
        this.currentUserId = currentUserId
        requestModelBuild()
    }

    fun setEvent(event: EventDto) {
        this.event = event
        requestModelBuild()
    }

    fun setInviteCode(inviteCode: String) {
        this.inviteCode = inviteCode
        requestModelBuild()
    }

    fun setIsLoading(isLoading: Boolean) {
        this.isLoading = isLoading
        requestModelBuild()
    }

    fun setIsSendingReminder(isSendingReminder: Boolean) {
        this.isSendingReminder = isSendingReminder
        requestModelBuild()
    }

    fun setLoadingKidIds(kidIds: List<Long>) {
        loadingKidIds = kidIds
        requestModelBuild()
    }

    fun setLoadingUserIds(userIds: List<String>) {
        loadingUserIds = userIds
        requestModelBuild()
    }

    /**
     * Rebuilds the whole list from the current fields on each call; Epoxy diffs the result against
     * the previous build by model id.
     */
    override fun buildModels() {
        val isLoading = isLoading
        // Returning here drops every section, invite and spacer row, so Epoxy removes them from
        // the list until the flag is cleared and a new build runs.
        if (isLoading) {
            loadingFull {
                id(ITEM_ID_LOADING)
            }
            return
        }
        // Totals across all statuses, used as the second number in every subheader. For example, 2
        // going instructors out of 5 in the details gives getString(attendance_instructors, 2, 5).
        val instructorCount = attendanceDetails?.instructors?.size ?: 0
        val kidCount = attendanceDetails?.kids?.size ?: 0
        // A null event counts as not in the past, which selects future wording and keeps the
        // no-response section.
        val inPast = event?.let { it.startsInPast() } ?: false
        attendanceSpacer {
            id(ITEM_ID_SPACER_GOING)
        }
        attendanceHeader {
            id(ITEM_ID_HEADER_GOING)
            imageDrawableResourceId(R.drawable.ic_baseline_check_circle_24)
            imageTintColorResourceId(R.color.mojo_green)
            // For started events the going header reads as attended rather than going.
            if (inPast) {
                title(context.getString(R.string.attendance_attended))
            } else {
                title(context.getString(R.string.attendance_going))
            }
        }
        // Keeps only going instructors, then sorts with the arguments swapped so true sorts before
        // false. Tracing a pair where the first is the current user: compareValues(false, true) is
        // negative, so that instructor moves ahead. sortedWith is stable, so all other instructors
        // keep their order from the details.
        val goingInstructors = attendanceDetails?.instructors
            ?.filter { it.status == AttendanceStatus.going }
            ?.sortedWith { instructorEventAttendance1, instructorEventAttendance2 ->
                compareValues(
                    instructorEventAttendance2.instructor.user.id == currentUserId,
                    instructorEventAttendance1.instructor.user.id == currentUserId
                )
            }
        val goingInstructorCount = goingInstructors?.size ?: 0
        // Kids are ranked by how many of their contacts are the current user, highest first. A kid
        // with 1 such contact compares as compareValues(0, 1) against one with 0, which is
        // negative, so the current user's kid is listed first.
        val goingKids = attendanceDetails?.kids
            ?.filter { it.status == AttendanceStatus.going }
            ?.sortedWith { kidEventAttendance1, kidEventAttendance2 ->
                compareValues(
                    kidEventAttendance2.kid.contacts.count { it.user.id == currentUserId },
                    kidEventAttendance1.kid.contacts.count { it.user.id == currentUserId }
                )
            }
        val goingKidCount = goingKids?.size ?: 0
        // The subheader and its rows are emitted only when the section has at least one going
        // instructor.
        if (goingInstructorCount > 0) {
            attendanceSubheader {
                id(ITEM_ID_HEADER_GOING_INSTRUCTORS)
                title(this@AttendanceEpoxyController.context.getString(R.string.attendance_instructors, goingInstructorCount, instructorCount))
            }
            goingInstructors?.forEachIndexed { index, instructorEventAttendance ->
                attendanceInstructor {
                    // An entry keeps this id whichever section it lands in, so when its status
                    // changes Epoxy can treat it as the same row moving between sections.
                    id(ITEM_ID_PREFIX_INSTRUCTOR + instructorEventAttendance.instructor.user.id)
                    instructorEventAttendance(instructorEventAttendance)
                    currentUserId(currentUserId)
                    // True only when this user id is in the loading list set by setLoadingUserIds.
                    loading(loadingUserIds?.contains(instructorEventAttendance.instructor.user.id) ?: false)
                    // An instructor is the section's last row only if it is the final instructor
                    // and no kids follow. With 3 instructors and 0 kids, index 2 is last; with any
                    // kids, no instructor is.
                    lastItem(index == goingInstructorCount - 1 && goingKidCount == 0)
                    inPast(inPast)
                    // Each listener reads the attendance from the model passed to the click, which
                    // is the model bound to the tapped row, and forwards it to the callback.
                    goingOnClickListener { instructorEventAttendanceEpoxyModel, _, _, _ ->
                        callbacks.onInstructorGoingClicked(instructorEventAttendanceEpoxyModel.instructorEventAttendance)
                    }
                    notGoingOnClickListener { instructorEventAttendanceEpoxyModel, _, _, _ ->
                        callbacks.onInstructorNotGoingClicked(instructorEventAttendanceEpoxyModel.instructorEventAttendance)
                    }
                    noResponseOnClickListener { instructorEventAttendanceEpoxyModel, _, _, _ ->
                        callbacks.onInstructorNoResponseClicked(instructorEventAttendanceEpoxyModel.instructorEventAttendance)
                    }
                }
            }
        }
        if (goingKidCount > 0) {
            attendanceSubheader {
                id(ITEM_ID_HEADER_GOING_KIDS)
                title(this@AttendanceEpoxyController.context.getString(R.string.attendance_kids, goingKidCount, kidCount))
            }
            // Kids always close the section when present, so the final kid index is always the
            // last row.
            goingKids?.forEachIndexed { index, kidEventAttendance ->
                attendanceKid {
                    id(ITEM_ID_PREFIX_KID + kidEventAttendance.kid.kid.id)
                    kidEventAttendance(kidEventAttendance)
                    currentUserId(currentUserId)
                    // Kid rows use the kid id list from setLoadingKidIds rather than user ids.
                    loading(loadingKidIds?.contains(kidEventAttendance.kid.kid.id) ?: false)
                    lastItem(index == goingKidCount - 1)
                    inPast(inPast)
                    goingOnClickListener { instructorEventAttendanceEpoxyModel, _, _, _ ->
                        callbacks.onKidGoingClicked(instructorEventAttendanceEpoxyModel.kidEventAttendance)
                    }
                    notGoingOnClickListener { instructorEventAttendanceEpoxyModel, _, _, _ ->
                        callbacks.onKidNotGoingClicked(instructorEventAttendanceEpoxyModel.kidEventAttendance)
                    }
                    noResponseOnClickListener { instructorEventAttendanceEpoxyModel, _, _, _ ->
                        callbacks.onKidNoResponseClicked(instructorEventAttendanceEpoxyModel.kidEventAttendance)
                    }
                }
            }
        }
        // The empty row appears only when neither instructors nor kids are going, so the section
        // never shows both people and the empty text.
        if (goingInstructorCount == 0 && goingKidCount == 0) {
            attendanceEmptySection {
                id(ITEM_ID_EMPTY_SECTION_GOING)
                title(context.getString(R.string.attendance_empty_section_going))
            }
        }
        attendanceSpacer {
            id(ITEM_ID_SPACER_NOT_GOING)
        }
        // Same header layout as the going section, with cancel icon, red tint and past or future
        // wording.
        attendanceHeader {
            id(ITEM_ID_HEADER_NOT_GOING)
            imageDrawableResourceId(R.drawable.ic_baseline_cancel_24)
            imageTintColorResourceId(R.color.mojo_red)
            if (inPast) {
                title(context.getString(R.string.attendance_did_not_attend))
            } else {
                title(context.getString(R.string.attendance_not_going))
            }
        }
        // Same filter-then-sort as the going section, for notGoing status.
        val notGoingInstructors = attendanceDetails?.instructors
            ?.filter { it.status == AttendanceStatus.notGoing }
            ?.sortedWith { instructorEventAttendance1, instructorEventAttendance2 ->
                compareValues(
                    instructorEventAttendance2.instructor.user.id == currentUserId,
                    instructorEventAttendance1.instructor.user.id == currentUserId
                )
            }
        val notGoingInstructorCount = notGoingInstructors?.size ?: 0
        val notGoingKids = attendanceDetails?.kids
            ?.filter { it.status == AttendanceStatus.notGoing }
            ?.sortedWith { kidEventAttendance1, kidEventAttendance2 ->
                compareValues(
                    kidEventAttendance2.kid.contacts.count { it.user.id == currentUserId },
                    kidEventAttendance1.kid.contacts.count { it.user.id == currentUserId }
                )
            }
        val notGoingKidCount = notGoingKids?.size ?: 0
        if (notGoingInstructorCount > 0) {
            attendanceSubheader {
                id(ITEM_ID_HEADER_NOT_GOING_INSTRUCTORS)
                title(this@AttendanceEpoxyController.context.getString(R.string.attendance_instructors, notGoingInstructorCount, instructorCount))
            }
            notGoingInstructors?.forEachIndexed { index, instructorEventAttendance ->
                attendanceInstructor {
                    id(ITEM_ID_PREFIX_INSTRUCTOR + instructorEventAttendance.instructor.user.id)
                    instructorEventAttendance(instructorEventAttendance)
                    currentUserId(currentUserId)
                    loading(loadingUserIds?.contains(instructorEventAttendance.instructor.user.id) ?: false)
                    // Last only when it is the final instructor and no not-going kids follow.
                    lastItem(index == notGoingInstructorCount - 1 && notGoingKidCount == 0)
                    inPast(inPast)
                    goingOnClickListener { instructorEventAttendanceEpoxyModel, _, _, _ ->
                        callbacks.onInstructorGoingClicked(instructorEventAttendanceEpoxyModel.instructorEventAttendance)
                    }
                    notGoingOnClickListener { instructorEventAttendanceEpoxyModel, _, _, _ ->
                        callbacks.onInstructorNotGoingClicked(instructorEventAttendanceEpoxyModel.instructorEventAttendance)
                    }
                    noResponseOnClickListener { instructorEventAttendanceEpoxyModel, _, _, _ ->
                        callbacks.onInstructorNoResponseClicked(instructorEventAttendanceEpoxyModel.instructorEventAttendance)
                    }
                }
            }
        }
        // Kids subheader shows the not-going kid count against the total kid count.
        if (notGoingKidCount > 0) {
            attendanceSubheader {
                id(ITEM_ID_HEADER_NOT_GOING_KIDS)
                title(this@AttendanceEpoxyController.context.getString(R.string.attendance_kids, notGoingKidCount, kidCount))
            }
            notGoingKids?.forEachIndexed { index, kidEventAttendance ->
                attendanceKid {
                    id(ITEM_ID_PREFIX_KID + kidEventAttendance.kid.kid.id)
                    kidEventAttendance(kidEventAttendance)
                    currentUserId(currentUserId)
                    loading(loadingKidIds?.contains(kidEventAttendance.kid.kid.id) ?: false)
                    // The final not-going kid closes the section.
                    lastItem(index == notGoingKidCount - 1)
                    inPast(inPast)
                    goingOnClickListener { instructorEventAttendanceEpoxyModel, _, _, _ ->
                        callbacks.onKidGoingClicked(instructorEventAttendanceEpoxyModel.kidEventAttendance)
                    }
                    notGoingOnClickListener { instructorEventAttendanceEpoxyModel, _, _, _ ->
                        callbacks.onKidNotGoingClicked(instructorEventAttendanceEpoxyModel.kidEventAttendance)
                    }
                    noResponseOnClickListener { instructorEventAttendanceEpoxyModel, _, _, _ ->
                        callbacks.onKidNoResponseClicked(instructorEventAttendanceEpoxyModel.kidEventAttendance)
                    }
                }
            }
        }
        // Shown only when no instructor and no kid is marked as not going.
        if (notGoingInstructorCount == 0 && notGoingKidCount == 0) {
            attendanceEmptySection {
                id(ITEM_ID_EMPTY_SECTION_NOT_GOING)
                title(context.getString(R.string.attendance_empty_section_not_going))
            }
        }
        // Once the event has started, the whole no-response section, including its reminder
        // action, is left out.
        if (!inPast) {
            attendanceSpacer {
                id(ITEM_ID_SPACER_NO_RESPONSE)
            }
            attendanceHeader {
                id(ITEM_ID_HEADER_NO_RESPONSE)
                imageDrawableResourceId(R.drawable.ic_help_rounded_0_400_0_24)
                imageTintColorResourceId(R.color.mojo_grey_6)
                title(context.getString(R.string.attendance_no_response))
                // The reminder action is offered only when the event lists the
                // canSendAttendanceReminder capability; a null event or null capabilities means no
                // action.
                val canRemind = event?.capabilities?.contains(EventCapability.canSendAttendanceReminder) ?: false
                if (canRemind) {
                    // While a reminder is being sent, the header shows progress and gets no action
                    // text or click listener, so the reminder cannot be triggered again until
                    // setIsSendingReminder(false) rebuilds the list.
                    if (isSendingReminder) {
                        actionInProgress(true)
                    } else {
                        action(context.getString(R.string.attendance_header_action_send_reminder))
                        onClickListener { _, _, _, _ ->
                            callbacks.onRemindClicked()
                        }
                    }
                }
            }
            // Same ordering rule as the other sections, for noResponse status.
            val noResponseInstructors = attendanceDetails?.instructors
                ?.filter { it.status == AttendanceStatus.noResponse }
                ?.sortedWith { instructorEventAttendance1, instructorEventAttendance2 ->
                    compareValues(
                        instructorEventAttendance2.instructor.user.id == currentUserId,
                        instructorEventAttendance1.instructor.user.id == currentUserId
                    )
                }
            val noResponseInstructorCount = noResponseInstructors?.size ?: 0
            val noResponseKids = attendanceDetails?.kids
                ?.filter { it.status == AttendanceStatus.noResponse }
                ?.sortedWith { kidEventAttendance1, kidEventAttendance2 ->
                    compareValues(
                        kidEventAttendance2.kid.contacts.count { it.user.id == currentUserId },
                        kidEventAttendance1.kid.contacts.count { it.user.id == currentUserId }
                    )
                }
            val noResponseKidCount = noResponseKids?.size ?: 0
            if (noResponseInstructorCount > 0) {
                attendanceSubheader {
                    id(ITEM_ID_HEADER_NO_RESPONSE_INSTRUCTORS)
                    title(this@AttendanceEpoxyController.context.getString(R.string.attendance_instructors, noResponseInstructorCount, instructorCount))
                }
                noResponseInstructors?.forEachIndexed { index, instructorEventAttendance ->
                    attendanceInstructor {
                        id(ITEM_ID_PREFIX_INSTRUCTOR + instructorEventAttendance.instructor.user.id)
                        instructorEventAttendance(instructorEventAttendance)
                        currentUserId(currentUserId)
                        loading(loadingUserIds?.contains(instructorEventAttendance.instructor.user.id) ?: false)
                        // Last only when it is the final instructor and no no-response kids
                        // follow.
                        lastItem(index == noResponseInstructorCount - 1 && noResponseKidCount == 0)
                        inPast(inPast)
                        goingOnClickListener { instructorEventAttendanceEpoxyModel, _, _, _ ->
                            callbacks.onInstructorGoingClicked(instructorEventAttendanceEpoxyModel.instructorEventAttendance)
                        }
                        notGoingOnClickListener { instructorEventAttendanceEpoxyModel, _, _, _ ->
                            callbacks.onInstructorNotGoingClicked(instructorEventAttendanceEpoxyModel.instructorEventAttendance)
                        }
                        noResponseOnClickListener { instructorEventAttendanceEpoxyModel, _, _, _ ->
                            callbacks.onInstructorNoResponseClicked(instructorEventAttendanceEpoxyModel.instructorEventAttendance)
                        }
                    }
                }
            }
            // Kids subheader shows the no-response kid count against the total kid count.
            if (noResponseKidCount > 0) {
                attendanceSubheader {
                    id(ITEM_ID_HEADER_NO_RESPONSE_KIDS)
                    title(this@AttendanceEpoxyController.context.getString(R.string.attendance_kids, noResponseKidCount, kidCount))
                }
                noResponseKids?.forEachIndexed { index, kidEventAttendance ->
                    attendanceKid {
                        id(ITEM_ID_PREFIX_KID + kidEventAttendance.kid.kid.id)
                        kidEventAttendance(kidEventAttendance)
                        currentUserId(currentUserId)
                        loading(loadingKidIds?.contains(kidEventAttendance.kid.kid.id) ?: false)
                        // The final no-response kid closes the section.
                        lastItem(index == noResponseKidCount - 1)
                        inPast(inPast)
                        goingOnClickListener { instructorEventAttendanceEpoxyModel, _, _, _ ->
                            callbacks.onKidGoingClicked(instructorEventAttendanceEpoxyModel.kidEventAttendance)
                        }
                        notGoingOnClickListener { instructorEventAttendanceEpoxyModel, _, _, _ ->
                            callbacks.onKidNotGoingClicked(instructorEventAttendanceEpoxyModel.kidEventAttendance)
                        }
                        noResponseOnClickListener { instructorEventAttendanceEpoxyModel, _, _, _ ->
                            callbacks.onKidNoResponseClicked(instructorEventAttendanceEpoxyModel.kidEventAttendance)
                        }
                    }
                }
            }
            // Shown only when no instructor and no kid is awaiting a response.
            if (noResponseInstructorCount == 0 && noResponseKidCount == 0) {
                attendanceEmptySection {
                    id(ITEM_ID_EMPTY_SECTION_NO_RESPONSE)
                    title(context.getString(R.string.attendance_empty_section_no_response))
                }
            }
        }
        // Emitted whether or not an invite code is set.
        attendanceSpacer {
            id(ITEM_ID_SPACER_INVITE)
        }
        // We don't display the invite options if the invite code is null
        inviteCode?.let { inviteCode ->
            teamInviteCard {
                // The card and the code row share the captured invite code, which is passed
                // unchanged to the callbacks.
                id(ITEM_ID_INVITE)
                titleStringResourceId(R.string.attendance_team_invite_card_title)
                messageStringResourceId(R.string.attendance_team_invite_card_message)
                onClickListener { _, _, _, _ ->
                    callbacks.onInviteClicked(inviteCode)
                }
            }
            attendanceSpacer {
                id(ITEM_ID_SPACER_INVITE_CODE)
            }
            // Shows the code itself; tapping it hands the same string to onTeamCodeClicked.
            teamInviteCode {
                id(ITEM_ID_TEAM_CODE)
                teamCode(inviteCode)
                onClickListener { _, _, _, _ ->
                    this@AttendanceEpoxyController.callbacks.onTeamCodeClicked(inviteCode)
                }
            }
        }
        // Always the final row when not loading.
        attendanceSpacer {
            id(ITEM_ID_SPACER_BOTTOM)
        }
    }

    /**
     * Receives every action from the built rows; each attendance method gets the DTO bound to the
     * tapped row, and the invite methods get the code shown at build time.
     */
    interface Callbacks {

        /**
         * Called from the going control of an instructor row in any section.
         */
        fun onInstructorGoingClicked(instructorEventAttendance: InstructorEventAttendanceDto)

        /**
         * Called from the no-response control of an instructor row in any section.
         */
        fun onInstructorNoResponseClicked(instructorEventAttendance: InstructorEventAttendanceDto)

        fun onInstructorNotGoingClicked(instructorEventAttendance: InstructorEventAttendanceDto)

        /**
         * Called when the invite card is tapped, with the code from the last build.
         */
        fun onInviteClicked(inviteCode: String)

        /**
         * Kid counterparts of the instructor methods, called from kid rows in any section.
         */
        fun onKidGoingClicked(kidEventAttendance: KidEventAttendanceDto)

        fun onKidNoResponseClicked(kidEventAttendance: KidEventAttendanceDto)

        fun onKidNotGoingClicked(kidEventAttendance: KidEventAttendanceDto)

        /**
         * Called from the no-response header action, which exists only when the event allows
         * reminders and no reminder is being sent.
         */
        fun onRemindClicked()

        /**
         * Called when the team code row is tapped.
         */
        fun onTeamCodeClicked(inviteCode: String)
    }
}
