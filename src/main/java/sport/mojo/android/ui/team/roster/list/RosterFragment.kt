/*
 * Shows a team's roster as a tab. RosterEpoxyController draws the list in the recycler view, fed
 * by RosterViewModel LiveData: the course membership, the invite code and three loading flags. The
 * controller's callbacks record analytics and navigate to the profile, create-kid, settings and
 * share flows. When the view is created, the fragment either asks the view model to refresh or
 * passes it a course membership (and any new kid) handed back through the current back stack
 * entry's saved state handle. The active course LiveData drives the toolbar and whether the
 * no-course panel is shown; most handlers dereference it with !!, so they need it set.
 */
package sport.mojo.android.ui.team.roster.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.CourseMembershipDto
import sport.mojo.android.api.model.LiteKidCourseMemberDto
import sport.mojo.android.api.model.LiteKidDto
import sport.mojo.android.api.model.LiteUserCourseMemberDto
import sport.mojo.android.data.local.datastore.InviteSentDataStore
import sport.mojo.android.databinding.FragmentRosterBinding
import sport.mojo.android.databinding.TopLevelTabToolbarBinding
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.ui.BaseTabFragment
import sport.mojo.android.ui.registration.OnboardNavigationParameters
import sport.mojo.android.ui.team.roster.list.epoxy.controller.RosterEpoxyController
import sport.mojo.android.util.InviteUtils

@AndroidEntryPoint(BaseTabFragment::class)
class RosterFragment : Hilt_RosterFragment() {

    /**
     * The three loading keys label separate loading sources, so the controller gets each flag
     * under its own key. The two public keys name results that other destinations put into this
     * entry's saved state handle.
     */
    companion object {
        private const val LOADING_KEY_COURSE_MEMBERSHIP = "course_membership"
        private const val LOADING_KEY_KIDS_FOR_SELF = "kids_for_self"
        private const val LOADING_KEY_COURSE_INVITE_CODE = "course_invite_code"

        // results passed back to this fragment through the saved state handle
        const val SAVED_STATE_HANDLE_KEY_CREATED_LITE_KID = "bundle_key_created_lite_kid"
        const val SAVED_STATE_HANDLE_KEY_COURSE_MEMBERSHIP = "bundle_key_course_membership"
    }

    private var _viewBinding: FragmentRosterBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window _viewBinding is null
     * and the !! throws.
     */
    private val viewBinding: FragmentRosterBinding get() = _viewBinding!!

    @Inject
    lateinit var inviteSentDataStore: InviteSentDataStore
    private val viewModel: RosterViewModel by viewModels()
    /**
     * The controller is built with the fragment, not with its view, so it outlives each view. Its
     * callbacks read viewModel and the active course only when a click happens.
     */
    private val epoxyController = RosterEpoxyController(
        object : RosterEpoxyController.Callbacks {
            // Unlike the other callbacks, this one passes the whole active course rather than just
            // its id, along with the data store that the share helper receives.
            override fun onInviteClicked(inviteCode: String) {
                mojoAnalytics.recordButtonTappedEvent(MojoAnalytics.Button.Invite, screen)
                InviteUtils.showInviteShareSheet(
                    requireContext(),
                    mojoAnalytics,
                    screen,
                    inviteCode,
                    viewModel.activeCourse.value!!,
                    inviteSentDataStore
                )
            }

            // Copies the code rather than opening a share sheet, and records a different button
            // event from onInviteClicked.
            override fun onTeamCodeClicked(inviteCode: String) {
                mojoAnalytics.recordButtonTappedEvent(MojoAnalytics.Button.InviteCode, screen)
                InviteUtils.copyInviteCodeToClipboard(
                    requireContext(),
                    inviteCode,
                    viewModel.activeCourse.value!!.id,
                    inviteSentDataStore
                )
            }

            override fun onKidClicked(liteKidCourseMember: LiteKidCourseMemberDto) {
                safeNavigate(
                    RosterFragmentDirections.actionRosterFragmentToStudentProfileFragment(
                        viewModel.activeCourse.value!!.id,
                        liteKidCourseMember.kid.id
                    )
                )
            }

            override fun onInstructorClicked(liteUserCourseMember: LiteUserCourseMemberDto) {
                safeNavigate(
                    RosterFragmentDirections.actionRosterFragmentToUserCourseMemberProfile(
                        viewModel.activeCourse.value!!.id,
                        liteUserCourseMember.user.id
                    )
                )
            }

            override fun onAddKidClicked() {
                mojoAnalytics.recordButtonTappedEvent(R.string.roster_add_kid, screen)

                // Kids of the current user who are not yet on this team decide between two paths:
                // create a kid directly, or pick from a dialog.
                val kidsNotOnTeam: List<LiteKidDto> = viewModel.getMyKidsNotOnTeam()
                if (kidsNotOnTeam.isEmpty()) {
                    // no existing kid to pick, go straight to creating one
                    safeNavigate(
                        RosterFragmentDirections.actionRosterFragmentToRosterCreateKidFragment(
                            viewModel.activeCourse.value!!.id
                        )
                    )
                } else {
                    // let the user pick an existing kid or create a new one
                    val names = kidsNotOnTeam.map { "${it.givenName} ${it.familyName}" }
                    // Tapping a name adds that kid at once and records the selection. The positive
                    // button still leads to creating a new kid, and the negative button only
                    // dismisses.
                    MaterialAlertDialogBuilder(requireContext())
                        .setTitle(R.string.roster_add_kid_dialog_title)
                        .setItems(names.toTypedArray()) { _, which ->
                            kidsNotOnTeam[which].let { kid ->
                                viewModel.addKidToCourse(kid.id)
                                mojoAnalytics.recordEvent(
                                    MojoAnalytics.Event.KidSelectedToAdd(kid.id),
                                    screen
                                )
                            }
                        }
                        .setPositiveButton(R.string.roster_add_kid_dialog_positive_button) { _, _ ->
                            mojoAnalytics.recordButtonTappedEvent(
                                R.string.roster_add_kid_dialog_positive_button, screen
                            )
                            safeNavigate(
                                RosterFragmentDirections.actionRosterFragmentToRosterCreateKidFragment(
                                    viewModel.activeCourse.value!!.id
                                )
                            )
                        }
                        .setNegativeButton(R.string.roster_add_kid_dialog_negative_button, null)
                        .show()
                }
            }

            // Has an empty body, so the meet action does nothing on this screen.
            override fun onMeetClicked() {
            }
        }
    )

    override val screen: MojoAnalytics.Screen
        get() = MojoAnalytics.Screen.Team

    override val destinationId: Int
        get() = R.id.rosterFragment
    override val topLevelToolbarBinding: TopLevelTabToolbarBinding
        get() = viewBinding.rosterToolbar

    override fun onProfileButtonClicked() {
        safeNavigate(RosterFragmentDirections.actionRosterFragmentToMoreFragment())
    }

    override fun onTeamNameClicked() {
        safeNavigate(RosterFragmentDirections.actionRosterFragmentToMyTeamsFragment())
    }

    override fun onSettingsClicked() {
        safeNavigate(
            RosterFragmentDirections.actionRosterFragmentToTeamSettingsFragment(
                viewModel.activeCourse.value!!.id
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _viewBinding = FragmentRosterBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Dropping the binding here stops the fragment from holding on to the destroyed view
        // hierarchy.
        _viewBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.rosterRecyclerView.setController(epoxyController)

        // A null item animator turns off RecyclerView's default add, remove and change animations
        // for the roster rows.
        viewBinding.rosterRecyclerView.itemAnimator = null

        // only call refreshData() if no course membership was passed back
        // through the saved state handle
        val courseMembership =
            findNavController().currentBackStackEntry?.savedStateHandle?.get<CourseMembershipDto>(
                SAVED_STATE_HANDLE_KEY_COURSE_MEMBERSHIP
            )
        // A returned membership replaces the refresh. If the create-kid flow put back both a
        // membership and a kid, the view model receives both and no refresh is made. If nothing
        // was returned, refreshData loads everything.
        if (courseMembership == null) {
            viewModel.refreshData()
        } else {
            // clear the passed value from the saved state handle
            findNavController().currentBackStackEntry?.savedStateHandle
                ?.remove<CourseMembershipDto>(SAVED_STATE_HANDLE_KEY_COURSE_MEMBERSHIP)

            // inform view model of data returned from previous fragment
            viewModel.setCourseMembership(courseMembership)

            // update ViewModel if a new lite kid was added
            findNavController().currentBackStackEntry?.savedStateHandle?.get<LiteKidDto>(
                SAVED_STATE_HANDLE_KEY_CREATED_LITE_KID
            )?.let { liteKid ->
                findNavController().currentBackStackEntry?.savedStateHandle
                    ?.remove<LiteKidDto>(
                        SAVED_STATE_HANDLE_KEY_CREATED_LITE_KID
                    )
                // The created kid is read only inside the membership branch, so a kid returned
                // without a membership is ignored and stays in the handle.
                viewModel.addToMyKids(liteKid)
            }
        }

        // Hidden until observeActiveCourse receives a value and decides whether the team has a
        // course.
        viewBinding.rosterNoCourse.root.visibility = View.GONE
        viewBinding.rosterNoCourse.noCourseCreateButton.setOnClickListener {
            mojoAnalytics.recordButtonTappedEvent(it, screen)
            // Both no-course buttons pass the same OnboardNavigationParameters of three false
            // flags into the create and join flows.
            safeNavigate(
                RosterFragmentDirections.actionRosterFragmentToTeamCreateFragment(
                    OnboardNavigationParameters(false, false, false)
                )
            )
        }
        viewBinding.rosterNoCourse.noCourseJoinButton.setOnClickListener {
            mojoAnalytics.recordButtonTappedEvent(it, screen)
            safeNavigate(
                RosterFragmentDirections.actionRosterFragmentToTeamJoinCodeFragment(
                    OnboardNavigationParameters(false, false, false)
                )
            )
        }

        // Every observer uses viewLifecycleOwner, so the observers stop when the view is destroyed
        // and are registered again for the next view.
        observeError()
        observeUserAccount()
        observeActiveCourse()
        observeIsLoadingCourseMembership()
        observeIsLoadingKidsForSelf()
        observeIsLoadingCourseInviteCode()
        observeCourseMembership()
        observeCourseInviteCode()
    }

    private fun observeError() {
        viewModel.error.observe(viewLifecycleOwner) { errorMessageEvent ->
            if (errorMessageEvent.shouldHandleEvent()) {
                showErrorDialog(errorMessageEvent.value)
            }
        }
    }

    /**
     * Each loading LiveData is mirrored to the controller under its own key.
     */
    private fun observeIsLoadingCourseMembership() {
        viewModel.isLoadingCourseMembership
            .observe(viewLifecycleOwner) { isLoading ->
                epoxyController.setIsLoading(
                    LOADING_KEY_COURSE_MEMBERSHIP,
                    isLoading
                )
            }
    }

    private fun observeIsLoadingKidsForSelf() {
        viewModel.isLoadingKidsForSelf
            .observe(viewLifecycleOwner) { isLoading ->
                epoxyController.setIsLoading(
                    LOADING_KEY_KIDS_FOR_SELF,
                    isLoading
                )
            }
    }

    private fun observeIsLoadingCourseInviteCode() {
        viewModel.isLoadingCourseInviteCode
            .observe(viewLifecycleOwner) { isLoading ->
                epoxyController.setIsLoading(
                    LOADING_KEY_COURSE_INVITE_CODE,
                    isLoading
                )
            }
    }

    private fun observeCourseMembership() {
        // The current user id is sent with each membership update, so the controller knows which
        // member is the viewer.
        viewModel.courseMembership.observe(viewLifecycleOwner) { courseMembership ->
            epoxyController.setCourseMembership(viewModel.getCurrentUserId(), courseMembership)
        }
    }

    private fun observeCourseInviteCode() {
        // Only the code string reaches the controller. The invite and team-code callbacks later
        // get it back as their inviteCode argument.
        viewModel.courseInviteCode.observe(viewLifecycleOwner) { courseInviteCode ->
            epoxyController.setInviteCode(courseInviteCode.code)
        }
    }

    private fun observeUserAccount() {
        viewModel.userAccount.observe(viewLifecycleOwner) { userAccount ->
            setUpToolbarWithUserAccount(userAccount)
        }
    }

    /**
     * A null course shows the no-course panel with its create and join buttons; any other course
     * hides it. The toolbar is updated with the course in both cases.
     */
    private fun observeActiveCourse() {
        viewModel.activeCourse.observe(viewLifecycleOwner) { course ->
            setUpToolbarWithCourse(course)

            // show/hide no course state
            if (course == null) {
                viewBinding.rosterNoCourse.root.visibility = View.VISIBLE
            } else {
                viewBinding.rosterNoCourse.root.visibility = View.GONE
            }
        }
    }
}
