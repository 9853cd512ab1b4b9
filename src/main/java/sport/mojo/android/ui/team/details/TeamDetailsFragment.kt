/*
 * Shows one team's roster in an Epoxy list with sticky headers and turns taps on kids, coaches and
 * invite rows into option dialogs, confirmation prompts and view-model calls. The callback object
 * given to the controller builds each options list from the capability sets on the tapped member.
 * Destructive choices open a second confirmation dialog, and only its positive button calls the
 * view model. Results from the settings, change-team and kid-details screens come back through
 * fragment result listeners and are written into the view model. LiveData observers then push
 * loading state, membership, course and invite code into the controller and toolbar, and leave the
 * screen when the membership becomes null.
 */
package sport.mojo.android.ui.team.details

import sport.mojo.android.ui.BaseFragment
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.CourseCapability
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.CourseInviteCodeDto
import sport.mojo.android.api.model.CourseMembershipDto
import sport.mojo.android.api.model.CreateKidOnCourseResponseDto
import sport.mojo.android.api.model.KidCourseMemberDto
import sport.mojo.android.api.model.KidDto
import sport.mojo.android.api.model.KidMemberCapability
import sport.mojo.android.api.model.UserCourseMemberCapability
import sport.mojo.android.api.model.UserCourseMemberDto
import sport.mojo.android.databinding.FragmentTeamDetailsBinding
import sport.mojo.android.http.error.MojoError
import sport.mojo.android.ui.MainActivity
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.team.details.epoxy.controller.TeamDetailsEpoxyController
import sport.mojo.android.util.DialogUtils
import sport.mojo.android.util.InviteUtils
import com.google.android.material.button.MaterialButton

/**
 * The annotation argument makes BaseFragment the superclass of the generated
 * Hilt_TeamDetailsFragment. That chain provides members this class uses but does not declare, such
 * as mojoAnalytics, safeNavigate, navigateUp and showErrorDialog.
 */
@AndroidEntryPoint(BaseFragment::class)
class TeamDetailsFragment : Hilt_TeamDetailsFragment() {

    /**
     * Holds the binding only between onCreateView and onDestroyView; it is null at all other
     * times.
     */
    private var _viewBinding: FragmentTeamDetailsBinding? = null

    /**
     * Use this only while the view exists, because the !! throws whenever the backing field is
     * null.
     */
    private val viewBinding get() = _viewBinding!!

    /**
     * Scoped to this fragment by viewModels(), so the same instance survives view recreation and
     * configuration changes.
     */
    internal val viewModel: TeamDetailsViewModel by viewModels()

    /**
     * Created once per fragment instance, not once per view, so it outlives view recreation and is
     * reattached in onViewCreated. The callbacks read fragment state such as viewModel and
     * requireContext() only when a tap occurs.
     */
    private val epoxyController = TeamDetailsEpoxyController(object : TeamDetailsEpoxyController.Callbacks {

        // Builds the kid's options in a fixed order: edit name, claim, one promote entry per
        // contact, then red entries for delete, unclaim, remove and remove-my-kid. Last come each
        // contact's remove-self, demote and remove-member entries. Each entry appears only when
        // the matching capability is present, so the list can end up empty.
        override fun onKidClicked(kidCourseMember: KidCourseMemberDto) {
            mojoAnalytics.recordButtonTappedEvent(MojoAnalytics.Button.KidOptions, screen)

            val options = mutableListOf<DialogUtils.DialogOption>()

            // Every option is gated by a contains() check on a capability collection carried by
            // the member DTO. The fragment never decides a permission itself.
            if (kidCourseMember.capabilitiesToMemberNew.contains(KidMemberCapability.updateKid)) {
                options.add(DialogUtils.DialogOption(getString(R.string.team_details_kid_dialog_item_edit_name)) {
                    onUpdateKidClicked(kidCourseMember)
                })
            }

            // Claiming runs straight away from the option, with no confirmation prompt (see
            // onClaimKidClicked).
            if (kidCourseMember.capabilitiesToMemberNew.contains(KidMemberCapability.claimKid)) {
                options.add(DialogUtils.DialogOption(getString(R.string.team_details_kid_dialog_item_make_me_contact)) {
                    onClaimKidClicked(kidCourseMember)
                })

            }

            // Adds one entry per contact that has promoteRole, with the contact's full name put
            // into the label. A kid with two promotable contacts gets two promote entries.
            kidCourseMember.contacts.forEach { userCourseMember ->
                if (userCourseMember.capabilitiesToMemberNew.contains(UserCourseMemberCapability.promoteRole)) {
                    options.add(
                        DialogUtils.DialogOption(
                            getString(
                                R.string.team_details_kid_dialog_item_make_a_coach,
                                "${userCourseMember.givenName} ${userCourseMember.familyName}"
                            )
                        ) {
                            onPromoteRoleClicked(userCourseMember)
                        })
                }
            }

            if (kidCourseMember.capabilitiesToMemberNew.contains(KidMemberCapability.deleteKid)) {
                // Each destructive option below uses the same pattern: the red span covers index 0
                // to length, so the whole label is coloured. SPAN_EXCLUSIVE_EXCLUSIVE stops the
                // colour from spreading to text inserted at either edge.
                val deleteMessage = SpannableString(getString(R.string.team_details_kid_dialog_item_delete_kid))
                deleteMessage.setSpan(
                    ForegroundColorSpan(requireContext().getColor(R.color.mojo_red)),
                    0,
                    deleteMessage.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                options.add(DialogUtils.DialogOption(message = deleteMessage) {
                    onDeleteKidClicked(kidCourseMember)
                })
            }

            if (kidCourseMember.capabilitiesToMemberNew.contains(KidMemberCapability.unclaimKid)) {
                val removeMessage = SpannableString(getString(R.string.team_details_kid_dialog_item_remove_me))
                removeMessage.setSpan(
                    ForegroundColorSpan(requireContext().getColor(R.color.mojo_red)),
                    0,
                    removeMessage.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                options.add(DialogUtils.DialogOption(message = removeMessage) {
                    onUnclaimKidClicked(kidCourseMember)
                })
            }

            // Removes the kid from the course through onRemoveKidClicked, whose prompt text does
            // not depend on the user's role.
            if (kidCourseMember.capabilitiesToMemberNew.contains(KidMemberCapability.removeKid)) {
                val removeMessage = SpannableString(getString(R.string.team_details_kid_dialog_item_remove_kid))
                removeMessage.setSpan(
                    ForegroundColorSpan(requireContext().getColor(R.color.mojo_red)),
                    0,
                    removeMessage.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                options.add(DialogUtils.DialogOption(message = removeMessage) {
                    onRemoveKidClicked(kidCourseMember)
                })
            }

            // Uses the same label as the removeKid entry but leads to onRemoveMyKidClicked. That
            // prompt picks its message by role and calls removeMyKidFromCourse.
            if (kidCourseMember.capabilitiesToMemberNew.contains(KidMemberCapability.removeMyKid)) {
                val removeMessage = SpannableString(getString(R.string.team_details_kid_dialog_item_remove_kid))
                removeMessage.setSpan(
                    ForegroundColorSpan(requireContext().getColor(R.color.mojo_red)),
                    0,
                    removeMessage.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                options.add(DialogUtils.DialogOption(message = removeMessage) {
                    onRemoveMyKidClicked(kidCourseMember)
                })
            }

            // A second pass over the contacts adds their destructive entries after all kid-level
            // entries. For each contact the order is remove-self, demote, remove-member.
            kidCourseMember.contacts.forEach { userCourseMember ->
                if (userCourseMember.capabilitiesToMemberNew.contains(UserCourseMemberCapability.removeSelf)) {
                    val removeMessage =
                        SpannableString(getString(R.string.team_details_kid_dialog_item_remove_me_as_coach))
                    removeMessage.setSpan(
                        ForegroundColorSpan(requireContext().getColor(R.color.mojo_red)),
                        0,
                        removeMessage.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    options.add(DialogUtils.DialogOption(message = removeMessage) {
                        // Takes no contact argument, because the view model removes the current
                        // user as instructor.
                        onRemoveSelfClicked()
                    })
                }

                // The demote entry and the remove-member entry below use the same label resource
                // with the contact's name. They differ only in which prompt, and which analytics
                // events, follow.
                if (userCourseMember.capabilitiesToMemberNew.contains(UserCourseMemberCapability.demoteRole)) {
                    val removeMessage = SpannableString(
                        getString(
                            R.string.team_details_kid_dialog_item_remove_as_coach,
                            "${userCourseMember.givenName} ${userCourseMember.familyName}"
                        )
                    )
                    removeMessage.setSpan(
                        ForegroundColorSpan(requireContext().getColor(R.color.mojo_red)),
                        0,
                        removeMessage.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    options.add(DialogUtils.DialogOption(message = removeMessage) {
                        onDemoteRoleClicked(userCourseMember)
                    })
                }

                if (userCourseMember.capabilitiesToMemberNew.contains(UserCourseMemberCapability.removeMember)) {
                    val removeMessage = SpannableString(
                        getString(
                            R.string.team_details_kid_dialog_item_remove_as_coach,
                            "${userCourseMember.givenName} ${userCourseMember.familyName}"
                        )
                    )
                    removeMessage.setSpan(
                        ForegroundColorSpan(requireContext().getColor(R.color.mojo_red)),
                        0,
                        removeMessage.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    options.add(DialogUtils.DialogOption(message = removeMessage) {
                        onRemoveMemberClicked(userCourseMember)
                    })
                }
            }

            // The dialog title is the kid's given and family name joined by a single space, and
            // the cancel label is passed as the negative button.
            DialogUtils.showOptionsDialog(
                context = requireContext(),
                title = "${kidCourseMember.kid.givenName} ${kidCourseMember.kid.familyName}",
                negativeButtonLabel = getString(R.string.team_details_kid_dialog_negative_button),
                options = options
            )
        }

        // Coach options hold up to three red entries, for remove-self, demote and remove-member.
        // The labels here contain no name, because the title already shows the coach's name.
        override fun onInstructorClicked(userCourseMember: UserCourseMemberDto) {
            mojoAnalytics.recordButtonTappedEvent(MojoAnalytics.Button.CoachOptions, screen)

            val options = mutableListOf<DialogUtils.DialogOption>()

            if (userCourseMember.capabilitiesToMemberNew.contains(UserCourseMemberCapability.removeSelf)) {
                val removeMessage =
                    SpannableString(getString(R.string.team_details_instructor_dialog_remove_me_as_coach))
                removeMessage.setSpan(
                    ForegroundColorSpan(requireContext().getColor(R.color.mojo_red)),
                    0,
                    removeMessage.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                options.add(DialogUtils.DialogOption(message = removeMessage) {
                    onRemoveSelfClicked()
                })
            }

            if (userCourseMember.capabilitiesToMemberNew.contains(UserCourseMemberCapability.demoteRole)) {
                val removeMessage =
                    SpannableString(getString(R.string.team_details_instructor_dialog_remove_as_coach))
                removeMessage.setSpan(
                    ForegroundColorSpan(requireContext().getColor(R.color.mojo_red)),
                    0,
                    removeMessage.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                options.add(DialogUtils.DialogOption(message = removeMessage) {
                    onDemoteRoleClicked(userCourseMember)
                })
            }

            // Shares its label with the demote entry above but confirms through
            // onRemoveMemberClicked.
            if (userCourseMember.capabilitiesToMemberNew.contains(UserCourseMemberCapability.removeMember)) {
                val removeMessage = SpannableString(
                    getString(R.string.team_details_instructor_dialog_remove_as_coach)
                )
                removeMessage.setSpan(
                    ForegroundColorSpan(requireContext().getColor(R.color.mojo_red)),
                    0,
                    removeMessage.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                options.add(DialogUtils.DialogOption(message = removeMessage) {
                    onRemoveMemberClicked(userCourseMember)
                })
            }

            DialogUtils.showOptionsDialog(
                context = requireContext(),
                title = "${userCourseMember.givenName} ${userCourseMember.familyName}",
                negativeButtonLabel = getString(R.string.team_details_instructor_dialog_negative_button),
                options = options
            )
        }

        // Does nothing when the view model has no course value yet. Otherwise it opens the share
        // sheet and then reports the shown sheet with that course's id.
        override fun onInviteClicked(inviteCode: String) {
            mojoAnalytics.recordButtonTappedEvent(MojoAnalytics.Button.Invite, screen)

            viewModel.course.value?.let {
                InviteUtils.showInviteShareSheet(
                    context = requireContext(),
                    inviteCode = inviteCode,
                    course = it
                )
                viewModel.onInviteShareSheetShown(courseId = it.id)
            }
        }

        // Behaves the same as onInviteClicked, including the analytics button it records.
        override fun onTeamCodeClicked(inviteCode: String) {
            mojoAnalytics.recordButtonTappedEvent(MojoAnalytics.Button.Invite, screen)

            viewModel.course.value?.let {
                InviteUtils.showInviteShareSheet(
                    context = requireContext(),
                    inviteCode = inviteCode,
                    course = it
                )
                viewModel.onInviteShareSheetShown(courseId = it.id)
            }
        }

        // Passes the existing member DTO to kid details so that it edits. onAddKidClicked passes
        // null instead. The edited kid comes back under "request_key_kid_details" as
        // bundle_key_updated_kid.
        private fun onUpdateKidClicked(kidCourseMember: KidCourseMemberDto) {
            mojoAnalytics.recordButtonTappedEvent(MojoAnalytics.Button.EditName, screen)

            safeNavigate(
                TeamDetailsFragmentDirections.actionTeamDetailsFragmentToKidDetailsFragment(
                    kidCourseMemberDto = kidCourseMember
                )
            )
        }

        // Records the tap and asks the view model to attach the kid to the current user, with no
        // confirmation step.
        private fun onClaimKidClicked(kidCourseMember: KidCourseMemberDto) {
            mojoAnalytics.recordButtonTappedEvent(MojoAnalytics.Button.ClaimKid, screen)

            viewModel.addKidToSelf(kidDto = kidCourseMember.kid)
        }

        // Records a prompt event now and the confirm event only on the positive button. The
        // message is picked by isCurrentUserInstructor() at the moment the dialog is built. The
        // null negative listener just dismisses the dialog.
        private fun onDeleteKidClicked(kidCourseMember: KidCourseMemberDto) {
            mojoAnalytics.recordButtonTappedEvent(MojoAnalytics.Button.DeleteKidPrompt, screen)

            MaterialAlertDialogBuilder(requireContext(), R.style.ThemeOverlay_App_Dialog_Alert_Destructive)
                .setTitle(R.string.team_details_delete_kid_prompt_title)
                .setMessage(
                    getString(
                        if (viewModel.isCurrentUserInstructor()) R.string.team_details_delete_kid_prompt_message_instructor
                        else R.string.team_details_delete_kid_prompt_message_parent,
                        "${kidCourseMember.kid.givenName} ${kidCourseMember.kid.familyName}"
                    )
                )
                .setNegativeButton(R.string.team_details_delete_kid_prompt_negative_button, null)
                .setPositiveButton(R.string.team_details_delete_kid_prompt_positive_button) { _, _ ->
                    mojoAnalytics.recordButtonTappedEvent(MojoAnalytics.Button.DeleteKid, screen)

                    viewModel.deleteKid(kidId = kidCourseMember.kid.id)
                }
                .show()
        }

        // Follows the same prompt-then-confirm pattern as delete, but confirming calls
        // removeKidFromSelf with the kid's id.
        private fun onUnclaimKidClicked(kidCourseMember: KidCourseMemberDto) {
            mojoAnalytics.recordButtonTappedEvent(MojoAnalytics.Button.UnclaimKidPrompt, screen)

            MaterialAlertDialogBuilder(requireContext(), R.style.ThemeOverlay_App_Dialog_Alert_Destructive)
                .setTitle(R.string.team_details_unclaim_kid_prompt_title)
                .setMessage(
                    getString(
                        if (viewModel.isCurrentUserInstructor()) R.string.team_details_unclaim_kid_prompt_message_instructor
                        else R.string.team_details_unclaim_kid_prompt_message_parent,
                        "${kidCourseMember.kid.givenName} ${kidCourseMember.kid.familyName}"
                    )
                )
                .setNegativeButton(R.string.team_details_unclaim_kid_prompt_negative_button, null)
                .setPositiveButton(R.string.team_details_unclaim_kid_prompt_positive_button) { _, _ ->
                    mojoAnalytics.recordButtonTappedEvent(MojoAnalytics.Button.UnclaimKid, screen)

                    viewModel.removeKidFromSelf(kidId = kidCourseMember.kid.id)
                }
                .show()
        }

        // Uses role-dependent text like delete and unclaim. Confirming calls
        // removeMyKidFromCourse, not removeKidFromCourse.
        private fun onRemoveMyKidClicked(kidCourseMember: KidCourseMemberDto) {
            mojoAnalytics.recordButtonTappedEvent(MojoAnalytics.Button.RemoveMyKidPrompt, screen)

            MaterialAlertDialogBuilder(requireContext(), R.style.ThemeOverlay_App_Dialog_Alert_Destructive)
                .setTitle(R.string.team_details_remove_my_kid_prompt_title)
                .setMessage(
                    getString(
                        if (viewModel.isCurrentUserInstructor()) R.string.team_details_remove_my_kid_prompt_message_instructor
                        else R.string.team_details_remove_my_kid_prompt_message_parent,
                        "${kidCourseMember.kid.givenName} ${kidCourseMember.kid.familyName}"
                    )
                )
                .setNegativeButton(R.string.team_details_remove_my_kid_prompt_negative_button, null)
                .setPositiveButton(R.string.team_details_remove_my_kid_prompt_positive_button) { _, _ ->
                    mojoAnalytics.recordButtonTappedEvent(MojoAnalytics.Button.RemoveMyKid, screen)

                    viewModel.removeMyKidFromCourse(kidId = kidCourseMember.kid.id)
                }
                .show()
        }

        // Unlike the delete, unclaim and remove-my-kid prompts, this one uses a single message for
        // every role.
        private fun onRemoveKidClicked(kidCourseMember: KidCourseMemberDto) {
            mojoAnalytics.recordButtonTappedEvent(MojoAnalytics.Button.RemoveKidPrompt, screen)

            MaterialAlertDialogBuilder(requireContext(), R.style.ThemeOverlay_App_Dialog_Alert_Destructive)
                .setTitle(R.string.team_details_remove_kid_prompt_title)
                .setMessage(
                    getString(
                        R.string.team_details_remove_kid_prompt_message,
                        "${kidCourseMember.kid.givenName} ${kidCourseMember.kid.familyName}"
                    )
                )
                .setNegativeButton(R.string.team_details_remove_kid_prompt_negative_button, null)
                .setPositiveButton(R.string.team_details_remove_kid_prompt_positive_button) { _, _ ->
                    mojoAnalytics.recordButtonTappedEvent(MojoAnalytics.Button.RemoveKid, screen)

                    viewModel.removeKidFromCourse(kidId = kidCourseMember.kid.id)
                }
                .show()
        }

        // Confirming removes the current user as instructor. If that ends the membership, the
        // observer in observeCourseMembership navigates away.
        private fun onRemoveSelfClicked() {
            mojoAnalytics.recordButtonTappedEvent(MojoAnalytics.Button.RemoveSelfAsCoachPrompt, screen)

            MaterialAlertDialogBuilder(requireContext(), R.style.ThemeOverlay_App_Dialog_Alert_Destructive)
                .setTitle(R.string.team_details_remove_self_prompt_title)
                .setMessage(R.string.team_details_remove_self_prompt_message)
                .setNegativeButton(R.string.team_details_remove_self_prompt_negative_button, null)
                .setPositiveButton(R.string.team_details_remove_self_prompt_positive_button) { _, _ ->
                    mojoAnalytics.recordButtonTappedEvent(MojoAnalytics.Button.RemoveSelfAsCoach, screen)

                    viewModel.removeSelfAsInstructorFromCourse()
                }
                .show()
        }

        // Confirming passes the whole member DTO, not an id, to removeInstructorFromCourse.
        private fun onRemoveMemberClicked(userCourseMember: UserCourseMemberDto) {
            mojoAnalytics.recordButtonTappedEvent(MojoAnalytics.Button.RemoveCoachPrompt, screen)

            MaterialAlertDialogBuilder(requireContext(), R.style.ThemeOverlay_App_Dialog_Alert_Destructive)
                .setTitle(R.string.team_details_remove_member_prompt_title)
                .setMessage(
                    getString(
                        R.string.team_details_remove_member_prompt_message,
                        "${userCourseMember.givenName} ${userCourseMember.familyName}"
                    )
                )
                .setNegativeButton(R.string.team_details_remove_member_prompt_negative_button, null)
                .setPositiveButton(R.string.team_details_remove_member_prompt_positive_button) { _, _ ->
                    mojoAnalytics.recordButtonTappedEvent(MojoAnalytics.Button.RemoveAsCoach, screen)

                    viewModel.removeInstructorFromCourse(userCourseMember = userCourseMember)
                }
                .show()
        }

        // Has its own prompt strings and analytics events, but confirming calls the same
        // removeInstructorFromCourse as the remove-member path.
        private fun onDemoteRoleClicked(userCourseMember: UserCourseMemberDto) {
            mojoAnalytics.recordButtonTappedEvent(MojoAnalytics.Button.DemoteCoachPrompt, screen)

            MaterialAlertDialogBuilder(requireContext(), R.style.ThemeOverlay_App_Dialog_Alert_Destructive)
                .setTitle(R.string.team_details_demote_role_prompt_title)
                .setMessage(
                    getString(
                        R.string.team_details_demote_role_prompt_message,
                        "${userCourseMember.givenName} ${userCourseMember.familyName}"
                    )
                )
                .setNegativeButton(R.string.team_details_demote_role_prompt_negative_button, null)
                .setPositiveButton(R.string.team_details_demote_role_prompt_positive_button) { _, _ ->
                    mojoAnalytics.recordButtonTappedEvent(MojoAnalytics.Button.DemoteAsCoach, screen)

                    viewModel.removeInstructorFromCourse(userCourseMember = userCourseMember)
                }
                .show()
        }

        // Promotes straight away, with no confirmation dialog.
        private fun onPromoteRoleClicked(userCourseMember: UserCourseMemberDto) {
            mojoAnalytics.recordButtonTappedEvent(MojoAnalytics.Button.PromoteCoach, screen)

            viewModel.promoteToInstructor(userCourseMember = userCourseMember)
        }

        // If the user has no kids outside this team, it goes straight to creating a new kid.
        // Otherwise it lists those kids by name. Tapping a name adds that kid, and the positive
        // button still allows creating a new one.
        override fun onAddKidClicked() {
            mojoAnalytics.recordButtonTappedEvent(MojoAnalytics.Button.AddKidOptions, screen)

            val myKidsNotOnTeam = viewModel.getMyKidsNotOnTeam()

            if (myKidsNotOnTeam.isEmpty()) {
                // A null DTO opens kid details for a new kid. The created result returns as
                // bundle_key_create_kid_on_course_response.
                safeNavigate(TeamDetailsFragmentDirections.actionTeamDetailsFragmentToKidDetailsFragment(null))
            } else {
                // map keeps the order of myKidsNotOnTeam, so position i in this list is the same
                // kid as index i in the source list.
                val options =
                    myKidsNotOnTeam.map { kidDto -> "${kidDto.givenName} ${kidDto.familyName}" }
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.team_details_add_kid_prompt_title)
                    .setItems(Array<CharSequence>(options.size) { i -> options[i] }) { _, which ->
                        mojoAnalytics.recordButtonTappedEvent(MojoAnalytics.Button.AddSelectedKid, screen)

                        // `which` is the tapped row's position and indexes the list captured when
                        // the dialog was built. For example, tapping the second name adds
                        // myKidsNotOnTeam[1].
                        val kidDtoToAdd = myKidsNotOnTeam[which]

                        viewModel.addKidToCourse(kidId = kidDtoToAdd.id)
                    }
                    .setPositiveButton(R.string.team_details_add_kid_prompt_positive_button) { _, _ ->
                        mojoAnalytics.recordButtonTappedEvent(MojoAnalytics.Button.AddKid, screen)

                        safeNavigate(TeamDetailsFragmentDirections.actionTeamDetailsFragmentToKidDetailsFragment(null))
                    }
                    .setNegativeButton(
                        R.string.team_details_add_kid_prompt_negative_button,
                        null
                    )
                    .show()
            }

        }

    })

    /**
     * Passed as the screen on every analytics event recorded in this fragment.
     */
    override val screen: MojoAnalytics.Screen
        get() = MojoAnalytics.Screen.Team

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        _viewBinding = FragmentTeamDetailsBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Drops the binding before the superclass tears down the view, so no reference to the old
        // views is kept after this point.
        _viewBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as MainActivity).setStatusBarColorResourceId(R.color.mojo_blue_primary)

        // The settings and change-team results both carry a CourseDto under the same key and
        // replace the view model's course. The !! throws if a sender leaves the key out.
        setFragmentResultListener("request_key_team_settings") { _, bundle ->
            val course = bundle.getParcelable<CourseDto>("bundle_key_course")!!
            viewModel.setCourse(course = course)
        }

        setFragmentResultListener("request_key_change_course") { _, bundle ->
            val course = bundle.getParcelable<CourseDto>("bundle_key_course")!!
            viewModel.setCourse(course = course)
        }

        // A create-kid response takes priority, and the early return skips the updated-kid check.
        // If neither value is present, the result is ignored.
        setFragmentResultListener("request_key_kid_details") { _, bundle ->
            val createKidOnCourseResponse =
                bundle.getParcelable<CreateKidOnCourseResponseDto>("bundle_key_create_kid_on_course_response")
            if (createKidOnCourseResponse != null) {
                viewModel.setCreateKidOnCourseResponse(createKidOnCourseResponse)
                return@setFragmentResultListener
            }

            val updatedKid = bundle.getParcelable<KidDto>("bundle_key_updated_kid")
            if (updatedKid != null) {
                viewModel.updateKid(updatedKid)
            }
        }

        // The toolbar's navigation icon runs navigateUp.
        viewBinding.teamDetailsTopToolbar.setNavigationOnClickListener {
            navigateUp()
        }

        // Records the event under the button's current visible text, not under a
        // MojoAnalytics.Button value as the other taps here do.
        viewBinding.teamDetailsMyTeamsButton.setOnClickListener { view ->
            mojoAnalytics.recordEvent(MojoAnalytics.Event.ButtonTapped((view as MaterialButton).text.toString(), screen))

            // Opens My Teams with changeTeamMode set to true.
            safeNavigate(
                action = TeamDetailsFragmentDirections.actionTeamDetailsFragmentToMyTeamsFragment(changeTeamMode = true)
            )
        }

        // The button is only visible when the course has updateSettings; observeCourse controls
        // that.
        viewBinding.teamDetailsSettingsButton.setOnClickListener {
            mojoAnalytics.recordButtonTappedEvent(MojoAnalytics.Button.TeamSettings, screen)

            // Opens Team Settings with showChangeTeamSection set to true. Its result comes back
            // under "request_key_team_settings".
            safeNavigate(
                TeamDetailsFragmentDirections.actionTeamDetailsFragmentToTeamSettingsFragment(showChangeTeamSection = true)
            )
        }

        // Runs on every new view, reattaching the long-lived controller. The sticky layout manager
        // pins header models while the list scrolls.
        viewBinding.teamDetailsRecyclerView.setController(epoxyController)
        viewBinding.teamDetailsRecyclerView.layoutManager = StickyHeaderLinearLayoutManager(requireContext())

        // Each observer is tied to viewLifecycleOwner, so it stops at onDestroyView and is added
        // again for the next view. LiveData then delivers the latest value to it right away.
        observeError()
        observeIsLoadingCourseMembership()
        observeCourseMembership()
        observeCourse()
        observeCourseInviteCode()
    }

    private fun observeError() {
        // Shows the error dialog only when shouldHandleEvent() returns true for the event.
        viewModel.error.observe(viewLifecycleOwner) { event: DataEvent<MojoError> ->
            if (event.shouldHandleEvent()) {
                val error = event.value
                showErrorDialog(error)
            }
        }
    }

    private fun observeIsLoadingCourseMembership() {
        // Passes every loading flag straight to the controller.
        viewModel.isLoadingCourseMembership.observe(viewLifecycleOwner) { isLoading: Boolean ->
            epoxyController.setIsLoading(isLoading)
        }
    }

    private fun observeCourseMembership() {
        viewModel.courseMembership.observe(viewLifecycleOwner) { courseMembership: CourseMembershipDto? ->
            // No membership on this team any more: leave for the team list
            if (courseMembership == null) {
                // Clears the active course id before navigating, so the next screens no longer
                // treat this team as active.
                viewModel.clearActiveCourseId()
                // Opens My Teams with removedFromTeam set to true, using the action that pops the
                // back stack up to the practice screen.
                safeNavigate(
                    TeamDetailsFragmentDirections.actionTeamDetailsFragmentToMyTeamsFragmentPopUpToPracticeFragment(
                        removedFromTeam = true
                    )
                )
                return@observe
            }

            // Reached only with a non-null membership, which the controller turns into the member
            // list.
            epoxyController.setCourseMembership(courseMembership = courseMembership)
        }
    }

    private fun observeCourse() {
        // Falls back to the default team name when the name is null or empty.
        viewModel.course.observe(viewLifecycleOwner) { course: CourseDto ->
            val teamName = if (course.name.isNullOrEmpty()) getString(R.string.default_team_name) else course.name
            viewBinding.teamDetailsTeamNameTextView.text = teamName

            // Hides the settings button with GONE when updateSettings is missing, so it takes up
            // no layout space.
            val canUpdateSettings = course.capabilities.contains(CourseCapability.updateSettings)
            viewBinding.teamDetailsSettingsButton.visibility = if (canUpdateSettings) View.VISIBLE else View.GONE
        }
    }

    private fun observeCourseInviteCode() {
        // Passes only the code string to the controller, not the whole invite DTO.
        viewModel.courseInviteCode.observe(viewLifecycleOwner) { courseInviteCode: CourseInviteCodeDto ->
            epoxyController.setInviteCode(inviteCode = courseInviteCode.code)
        }
    }

}
