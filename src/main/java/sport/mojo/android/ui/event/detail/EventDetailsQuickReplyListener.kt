/*
 * Routes quick-reply taps into the event details fragment. A summary tap navigates to the
 * attendance screen, and each going or not-going tap calls the fragment's view model to update
 * attendance. Self replies pass the current user id with a null kid id, while kid replies pass a
 * null user id with the kid's id, so one id names who is answering.
 */
package sport.mojo.android.ui.event.detail

import sport.mojo.android.api.model.AttendanceStatus
import sport.mojo.android.api.model.LiteKidDto
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.util.AttendanceUtils

class EventDetailsQuickReplyListener(private val fragment: EventDetailsFragment) :
    AttendanceUtils.QuickReplyListener {
    /**
     * The eventId argument is ignored; the course id and event come from the fragment's view model
     * instead.
     */
    override fun onSummaryClicked(eventId: Long) {
        fragment.safeNavigate(
            EventDetailsFragmentDirections.actionEventDetailsFragmentToAttendanceFragment(
                fragment.viewModel.courseId,
                fragment.viewModel.event
            )
        )
    }

    override fun onGoingClickedSelf(eventId: Long) {
        fragment.viewModel.updateAttendance(
            AttendanceStatus.going,
            fragment.viewModel.getCurrentUserId(), null
        )
    }

    override fun onNotGoingClickedSelf(eventId: Long) {
        fragment.viewModel.updateAttendance(
            AttendanceStatus.notGoing,
            fragment.viewModel.getCurrentUserId(), null
        )
    }

    /**
     * The kid's id is taken from the tapped LiteKidDto, not from the view model.
     */
    override fun onGoingClickedKid(eventId: Long, liteKid: LiteKidDto) {
        fragment.viewModel.updateAttendance(
            AttendanceStatus.going,
            null, liteKid.id
        )
    }

    override fun onNotGoingClickedKid(eventId: Long, liteKid: LiteKidDto) {
        fragment.viewModel.updateAttendance(
            AttendanceStatus.notGoing,
            null, liteKid.id
        )
    }
}
