/*
 * Shows and edits attendance for one event. The fragment inflates its binding, builds an
 * AttendanceEpoxyController whose callbacks turn row taps into AttendanceViewModel calls, and then
 * subscribes to the view model's LiveData streams, pushing each value into the controller or the
 * toolbar. Kid rows update attendance with a kid id and a null user id, while instructor rows do
 * the reverse. A reminder message comes back from NotifyTeamFragment through a fragment result
 * listener registered in onCreate, and each attendance summary is published as a fragment result
 * of its own.
 */
package sport.mojo.android.ui.event.attendance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

import javax.inject.Inject

import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.AttendanceStatus
import sport.mojo.android.api.model.InstructorEventAttendanceDto
import sport.mojo.android.api.model.KidEventAttendanceDto
import sport.mojo.android.data.local.datastore.InviteSentDataStore
import sport.mojo.android.databinding.FragmentAttendanceBinding
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.ui.BaseFragment
import sport.mojo.android.ui.event.attendance.epoxy.controller.AttendanceEpoxyController
import sport.mojo.android.ui.event.edit.NotifyTeamFragment
import sport.mojo.android.util.DateTimeUtils
import sport.mojo.android.util.InviteUtils

/**
 * Hilt generates Hilt_AttendanceFragment as a subclass of BaseFragment, so BaseFragment members
 * reach this class through that generated superclass.
 */
@AndroidEntryPoint(BaseFragment::class)
class AttendanceFragment : Hilt_AttendanceFragment() {
    /**
     * Holds the binding only between onCreateView and onDestroyView; reading viewBinding outside
     * that window throws a NullPointerException.
     */
    private var _viewBinding: FragmentAttendanceBinding? = null
    private val viewBinding: FragmentAttendanceBinding
        get() = _viewBinding!!

    /**
     * Recreated in every onViewCreated, and it must be assigned before the observers start,
     * because every observer callback writes to it.
     */
    private lateinit var epoxyController: AttendanceEpoxyController

    /**
     * Injected by Hilt and handed to InviteUtils by both the share-sheet path and the copy-code
     * path.
     */
    @Inject lateinit var inviteSentDataStore: InviteSentDataStore

    /**
     * viewModels() scopes the view model to this fragment, so its state survives view recreation
     * and configuration changes.
     */
    private val viewModel: AttendanceViewModel by viewModels()

    /**
     * The FULL localized date and the SHORT localized time are used only for the subtitle
     * fallback, joined as date, then " @ ", then time.
     */
    private val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.FULL)
    private val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _viewBinding = FragmentAttendanceBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Clearing the binding here releases the old view tree; later view work must wait for the
        // next onCreateView.
        _viewBinding = null
        super.onDestroyView()
    }

    override val destinationId get(): Int {
        return R.id.attendanceFragment
    }

    /**
     * Passed as the screen argument to the analytics and invite calls below.
     */
    override val screen get(): MojoAnalytics.Screen {
        return MojoAnalytics.Screen.Attendance
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, not on the view, so the listener is set once per fragment
        // instance and is ready when NotifyTeamFragment returns; a missing message key yields
        // null, which is passed to remind as is.
        setFragmentResultListener("request_key_notify_team") { _, bundle ->
            val message = bundle.getString("bundle_key_message")
            viewModel.remind(message)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.attendanceToolbar.setNavigationOnClickListener {
            navigateUp()
        }

        // In each attendance callback, the row's current status is forwarded along with the
        // requested one, and exactly one of userId and kidId is non-null.
        epoxyController = AttendanceEpoxyController(
            context = requireContext(),
            callbacks = object : AttendanceEpoxyController.Callbacks {
                override fun onKidGoingClicked(kidEventAttendance: KidEventAttendanceDto) {
                    viewModel.updateAttendance(
                        currentStatus = kidEventAttendance.status,
                        newStatus = AttendanceStatus.going,
                        userId = null,
                        kidId = kidEventAttendance.kid.kid.id,
                    )
                }

                override fun onKidNotGoingClicked(kidEventAttendance: KidEventAttendanceDto) {
                    viewModel.updateAttendance(
                        currentStatus = kidEventAttendance.status,
                        newStatus = AttendanceStatus.notGoing,
                        userId = null,
                        kidId = kidEventAttendance.kid.kid.id,
                    )
                }

                override fun onKidNoResponseClicked(kidEventAttendance: KidEventAttendanceDto) {
                    viewModel.updateAttendance(
                        currentStatus = kidEventAttendance.status,
                        newStatus = AttendanceStatus.noResponse,
                        userId = null,
                        kidId = kidEventAttendance.kid.kid.id,
                    )
                }

                override fun onInstructorGoingClicked(instructorEventAttendance: InstructorEventAttendanceDto) {
                    viewModel.updateAttendance(
                        currentStatus = instructorEventAttendance.status,
                        newStatus = AttendanceStatus.going,
                        userId = instructorEventAttendance.instructor.user.id,
                        kidId = null,
                    )
                }

                override fun onInstructorNotGoingClicked(instructorEventAttendance: InstructorEventAttendanceDto) {
                    viewModel.updateAttendance(
                        currentStatus = instructorEventAttendance.status,
                        newStatus = AttendanceStatus.notGoing,
                        userId = instructorEventAttendance.instructor.user.id,
                        kidId = null,
                    )
                }

                override fun onInstructorNoResponseClicked(instructorEventAttendance: InstructorEventAttendanceDto) {
                    viewModel.updateAttendance(
                        currentStatus = instructorEventAttendance.status,
                        newStatus = AttendanceStatus.noResponse,
                        userId = instructorEventAttendance.instructor.user.id,
                        kidId = null,
                    )
                }

                // Records the invite tap before opening the share sheet, with the course id taken
                // from the view model.
                override fun onInviteClicked(inviteCode: String) {
                    mojoAnalytics.recordButtonTappedEvent(
                        MojoAnalytics.Button.Invite,
                        screen = screen,
                    )
                    InviteUtils.showInviteShareSheet(
                        context = requireContext(),
                        mojoAnalytics = mojoAnalytics,
                        screen = screen,
                        inviteCode = inviteCode,
                        courseId = viewModel.courseId,
                        "",
                        inviteSentDataStore = inviteSentDataStore,
                    )
                }

                // Unlike onInviteClicked, this copies the code to the clipboard instead of opening
                // a share sheet.
                override fun onTeamCodeClicked(inviteCode: String) {
                    mojoAnalytics.recordButtonTappedEvent(
                        MojoAnalytics.Button.InviteCode,
                        screen = screen,
                    )
                    InviteUtils.copyInviteCodeToClipboard(
                        context = requireContext(),
                        inviteCode = inviteCode,
                        courseId = viewModel.courseId,
                        inviteSentDataStore = inviteSentDataStore,
                    )
                }

                // Opens NotifyTeamFragment in Remind mode; the message it returns reaches
                // viewModel.remind through the listener set in onCreate.
                override fun onRemindClicked() {
                    mojoAnalytics.recordButtonTappedEvent(
                        R.string.attendance_header_action_send_reminder,
                        screen = screen,
                    )
                    safeNavigate(
                        AttendanceFragmentDirections.actionAttendanceFragmentToNotifyTeamFragment(NotifyTeamFragment.Action.Remind),
                    )
                }
            },
        )
        // The controller is attached before any observer runs, so the first values land in a
        // controller already bound to the list.
        viewBinding.attendanceRecyclerView.setController(epoxyController)

        // Every observer below is tied to viewLifecycleOwner, so updates stop at onDestroyView and
        // never write to a cleared binding.
        observeError()
        observeCurrentUserId()
        observeIsLoadingEvent()
        observeEvent()
        observeIsLoadingAttendanceDetails()
        observeAttendanceDetails()
        observeAttendanceSummary()
        observeLoadingUserIds()
        observeLoadingKidIds()
        observeCourseInviteCode()
        observeIsSendingReminder()
        observeSuccessfullySentReminder()
    }

    private fun observeError() {
        // A dialog appears only when shouldHandleEvent returns true for the delivered DataEvent.
        viewModel.error.observe(viewLifecycleOwner) { dataEvent ->
            if (dataEvent.shouldHandleEvent()) {
                showErrorDialog(dataEvent.value)
            }
        }
    }

    private fun observeCurrentUserId() {
        viewModel.currentUserId.observe(viewLifecycleOwner) { currentUserId ->
            epoxyController.setCurrentUserId(currentUserId)
        }
    }

    private fun observeIsLoadingEvent() {
    }

    private fun observeEvent() {
        // Each event update refreshes both the toolbar subtitle and the controller's event.
        viewModel.event.observe(viewLifecycleOwner) { event ->
            // Without a display title, the subtitle falls back to the formatted start date and time
            val eventSubtitle = when (event.displayTitle) {
                // The start time is converted to the system zone before formatting, so the
                // fallback subtitle shows device-local date and time.
                null -> DateTimeUtils.toLocalDateTimeInSystemZone(event.startTime)
                    .run { dateFormatter.format(this) + " @ " + timeFormatter.format(this) }
                else -> event.displayTitle
            }
            viewBinding.attendanceToolbar.subtitle = eventSubtitle
            epoxyController.setEvent(event)
        }
    }

    private fun observeIsLoadingAttendanceDetails() {
        viewModel.isLoadingAttendance.observe(viewLifecycleOwner) { isLoading ->
            epoxyController.setIsLoading(isLoading)
        }
    }

    private fun observeAttendanceDetails() {
        viewModel.attendanceDetails.observe(viewLifecycleOwner) { attendanceDetails ->
            epoxyController.setAttendanceDetails(attendanceDetails)
        }
    }

    private fun observeAttendanceSummary() {
        // Each new summary is sent under the same request key; FragmentManager keeps only the
        // latest result that has not been consumed for a key, so a listener sees the newest
        // summary.
        viewModel.attendanceSummary.observe(viewLifecycleOwner) { attendanceSummary ->
            setFragmentResult(
                "request_key_event_details_update_attendance",
                bundleOf("bundle_key_attendance_summary" to attendanceSummary),
            )
        }
    }

    private fun observeLoadingUserIds() {
        // These are the user ids whose rows the controller is told are loading, separate from the
        // screen-wide flag in setIsLoading.
        viewModel.loadingUserIds.observe(viewLifecycleOwner) { loadingUserIds ->
            epoxyController.setLoadingUserIds(loadingUserIds)
        }
    }

    private fun observeLoadingKidIds() {
        // This is the kid-row counterpart of the loading user ids above.
        viewModel.loadingKidIds.observe(viewLifecycleOwner) { loadingKidIds ->
            epoxyController.setLoadingKidIds(loadingKidIds)
        }
    }

    private fun observeCourseInviteCode() {
        // Only the code string of the course invite reaches the controller, and its invite
        // callbacks hand it back.
        viewModel.courseInviteCode.observe(viewLifecycleOwner) { courseInviteCode ->
            epoxyController.setInviteCode(courseInviteCode.code)
        }
    }

    private fun observeIsSendingReminder() {
        // Lets the controller reflect a reminder send that is still in progress.
        viewModel.isSendingReminder.observe(viewLifecycleOwner) { isSendingReminder ->
            epoxyController.setIsSendingReminder(isSendingReminder)
        }
    }

    private fun observeSuccessfullySentReminder() {
        // The success toast is gated the same way as errors, through shouldHandleEvent on the
        // DataEvent.
        viewModel.successfullySentReminder.observe(viewLifecycleOwner) { dataEvent ->
            if (dataEvent.shouldHandleEvent()) {
                Toast.makeText(
                    requireContext(),
                    R.string.attendance_reminder_success,
                    Toast.LENGTH_LONG,
                ).show()
            }
        }
    }
}
