/*
 * Collects contacts to invite during onboarding, as rows of name and email-or-phone fields inside
 * a container whose last child is never treated as a row. Rows are added empty by hand or filled
 * from a multi-contact picker, which is reached through a READ_CONTACTS permission flow with a
 * rationale dialog. Continue validates every row, then skips ahead, asks the view model to save or
 * lists the errors in a dialog. LiveData from the view model drives the progress indicator, the
 * team name, the continue button's loading state, error dialogs and the post-save navigation.
 * Back, skip, an empty Continue and a successful save all leave through onDone.
 */
package sport.mojo.android.ui.registration

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import sport.mojo.android.NavGraphMainDirections
import sport.mojo.android.R
import sport.mojo.android.activity.result.contract.PickMultipleContactsActivityResultContract
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.RosterContact
import sport.mojo.android.databinding.FragmentOnboardInviteBinding
import sport.mojo.android.databinding.OnboardInviteContactBinding
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.ui.BaseFragment
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.util.error.MojoError

@AndroidEntryPoint(BaseFragment::class)
class OnboardInviteFragment : Hilt_OnboardInviteFragment() {

    private val viewModel: OnboardInviteViewModel by viewModels()
    /**
     * The createdTeam flag in these arguments switches the texts, the hints, the starting row
     * count and the analytics screen.
     */
    private val navArgs: OnboardInviteFragmentArgs by navArgs()

    private var _viewBinding: FragmentOnboardInviteBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val viewBinding get() = _viewBinding!!

    override val screen get(): MojoAnalytics.Screen {
        return if (navArgs.onboardNavigationParameters.createdTeam) {
            MojoAnalytics.Screen.AddRoster
        } else {
            MojoAnalytics.Screen.AddFamily
        }
    }

    override val destinationId get() = R.id.onboardInviteFragment

    /**
     * Registered when the fragment is constructed, because Activity Result launchers must be
     * registered before the fragment reaches STARTED. The callback waits for RESUMED before
     * opening the picker or navigating.
     */
    private val requestPermissionActivityResultLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        lifecycleScope.launchWhenResumed {
            if (isGranted) {
                launchContactPicker()
            } else if (!shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)) {
                safeNavigate(NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(Manifest.permission.READ_CONTACTS))
            }
        }
    }

    /**
     * Null entries are dropped, and each remaining contact fills its own row.
     */
    private val pickMultipleContactsActivityResultLauncher = registerForActivityResult(
        PickMultipleContactsActivityResultContract()
    ) { contacts ->
        contacts.filterNotNull().forEach {
            // The first phone number wins over the first email. A contact with neither fills only
            // the name and leaves the second field empty.
            addContactLine(it.displayName, it.phoneNumbers.firstOrNull()?.number ?: it.emails.firstOrNull())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentOnboardInviteBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Dropping the binding keeps the destroyed view hierarchy from being retained by the
        // fragment.
        _viewBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning true consumes the back press, so Back always continues the flow through onDone
        // instead of popping this screen.
        setBackUpInterceptor {
            onDone()
            true
        }
        viewBinding.onboardInviteToolbarActionSkipButton.setOnClickListener {
            onDone()
        }
        if (navArgs.onboardNavigationParameters.createdTeam) {
            viewBinding.onboardInviteTitleTextView.setText(R.string.onboard_invite_title_created)
            viewBinding.onboardInviteDescriptionTextView.setText(R.string.onboard_invite_description_created)
            viewBinding.onboardInviteAddLineButton.setText(R.string.onboard_invite_add_line_created)
            // Passing false stops these initial rows from scrolling and grabbing focus. A created
            // team starts with four rows, a joined team with one.
            addEmptyContactLine(false)
            addEmptyContactLine(false)
            addEmptyContactLine(false)
            addEmptyContactLine(false)
        } else {
            viewBinding.onboardInviteTitleTextView.setText(R.string.onboard_invite_title_joined)
            viewBinding.onboardInviteDescriptionTextView.setText(R.string.onboard_invite_description_joined)
            viewBinding.onboardInviteAddLineButton.setText(R.string.onboard_invite_add_line_joined)
            addEmptyContactLine(false)
        }
        // Gives focus to the root so that no row field holds it when the screen opens.
        viewBinding.onboardInviteRoot.requestFocus()
        viewBinding.onboardInviteAddLineButton.setOnClickListener {
            addEmptyContactLine()
        }
        viewBinding.onboardInviteImportButton.setOnClickListener {
            when {
                // An existing grant opens the picker at once. Otherwise a rationale dialog comes
                // first when the system asks for one, and its positive button runs the same
                // permission request as the last branch.
                ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED -> {
                    launchContactPicker()
                }
                shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS) -> {
                    MaterialAlertDialogBuilder(requireContext())
                        .setTitle(R.string.onboard_invite_request_permission_rationale_dialog_title)
                        .setMessage(R.string.onboard_invite_request_permission_rationale_dialog_message)
                        .setNegativeButton(R.string.onboard_invite_request_permission_rationale_dialog_negative) { _, _ -> }
                        .setPositiveButton(R.string.onboard_invite_request_permission_rationale_dialog_positive) { _, _ ->
                            requestPermissionActivityResultLauncher.launch(Manifest.permission.READ_CONTACTS)
                        }
                        .show()
                }
                else -> {
                    requestPermissionActivityResultLauncher.launch(Manifest.permission.READ_CONTACTS)
                }
            }
        }
        viewBinding.onboardInviteContinueButton.setOnClickListener {
            val rosterContacts = mutableListOf<RosterContact>()
            val validationErrorMessages = mutableListOf<String>()
            // The range stops before the last child, so the trailing non-row child is never bound
            // as a contact row.
            for (i in 0 until viewBinding.onboardInviteContactContainer.childCount - 1) {
                OnboardInviteContactBinding.bind(
                    viewBinding.onboardInviteContactContainer.getChildAt(
                        i
                    )
                ).run {
                    val name = onboardInviteContactNameTextField.text?.trim()
                    val emailOrPhone = onboardInviteContactEmailOrPhoneTextField.text?.trim()
                    // A row whose email-or-phone field is blank is skipped entirely, even if a
                    // name was typed.
                    if (!emailOrPhone.isNullOrEmpty()) {
                        // Is phone or email?
                        if (Patterns.PHONE.matcher(emailOrPhone).matches()) {
                            // Is valid phone?
                            val e164 = PhoneNumberUtils.formatNumberToE164(
                                emailOrPhone.toString(),
                                Locale.getDefault().country
                            )
                            // The conversion uses the default locale's country as the region for
                            // numbers without a country code. A number it cannot convert becomes a
                            // validation error, not a contact.
                            if (e164 == null) {
                                validationErrorMessages.add(
                                    getString(
                                        R.string.onboard_invite_validation_error_message_phone,
                                        emailOrPhone
                                    )
                                )
                            } else {
                                rosterContacts.add(RosterContact(name?.toString(), e164, null))
                            }
                        } else if (Patterns.EMAIL_ADDRESS.matcher(emailOrPhone).matches()) {
                            // Only text that failed the phone pattern reaches the email check, so
                            // a value matching both is always treated as a phone number.
                            rosterContacts.add(RosterContact(name?.toString(), null, emailOrPhone.toString()))
                        } else {
                            validationErrorMessages.add(
                                getString(
                                    R.string.onboard_invite_validation_error_message_email,
                                    emailOrPhone
                                )
                            )
                        }
                    }
                }
            }
            // Any validation error blocks the save, including for rows that were valid. With no
            // errors and no contacts, the user simply moves on.
            if (validationErrorMessages.isEmpty()) {
                if (rosterContacts.isEmpty()) {
                    onDone()
                } else {
                    viewModel.save(rosterContacts)
                }
            } else {
                // One message is shown as it is. Several are bulleted, so messages A and B become
                // "- A\n- B".
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(requireContext().getString(R.string.error_generic_title))
                    .setMessage(
                        when (validationErrorMessages.size) {
                            1 -> validationErrorMessages.first()
                            else -> validationErrorMessages.joinToString(
                                separator = "\n- ",
                                prefix = "- "
                            )
                        }
                    )
                    .setPositiveButton(
                        requireContext().getString(R.string.error_positive_button),
                        null
                    )
                    .show()
            }
        }

        // Each observer is bound to viewLifecycleOwner, so it stops with the view and is attached
        // again when the view is recreated.
        observeError()
        observeIsLoadingCourse()
        observeCourse()
        observeIsSaving()
        observeSuccessfullySaved()
    }

    private fun observeIsLoadingCourse() {
        viewModel.isLoadingCourse.observe(viewLifecycleOwner, {
            if (it) {
                viewBinding.onboardInviteProgressIndicator.visibility = View.VISIBLE
            } else {
                viewBinding.onboardInviteProgressIndicator.visibility = View.GONE
            }
        })
    }

    private fun observeCourse() {
        viewModel.course.observe(viewLifecycleOwner, {
            // A null or empty course name hides the team name view instead of showing blank text.
            if (it.name.isNullOrEmpty()) {
                viewBinding.onboardInviteTeamNameTextView.visibility = View.GONE
            } else {
                viewBinding.onboardInviteTeamNameTextView.visibility = View.VISIBLE
                viewBinding.onboardInviteTeamNameTextView.text = it.name
            }
        })
    }

    /**
     * Inflated with attachToRoot false, then inserted at childCount - 1. This keeps each new row
     * just before the container's trailing child, the slot the Continue loop expects.
     */
    private fun addEmptyContactLine(scrollAndRequestFocus: Boolean = true) {
        val binding = OnboardInviteContactBinding.inflate(
            LayoutInflater.from(requireContext()),
            viewBinding.onboardInviteContactContainer,
            false
        )
        binding.onboardInviteContactNameTextField.setHint(
            if (navArgs.onboardNavigationParameters.createdTeam) {
                R.string.onboard_invite_hint_name_created
            } else {
                R.string.onboard_invite_hint_name_joined
            }
        )
        viewBinding.onboardInviteContactContainer.addView(
            binding.root,
            viewBinding.onboardInviteContactContainer.childCount - 1
        )
        if (scrollAndRequestFocus) {
            // Posting defers the scroll until after the next layout pass, so fullScroll measures a
            // content height that includes the new row.
            viewBinding.onboardInviteScrollView.post {
                viewBinding.onboardInviteScrollView.fullScroll(View.FOCUS_DOWN)
                binding.onboardInviteContactNameTextField.requestFocus()
            }
        }
    }

    /**
     * Fills the first row whose name and email-or-phone fields are both empty. Children that are
     * MaterialButton instances are skipped before binding.
     */
    private fun addContactLine(name: String?, emailOrPhone: String?) {
        viewBinding.onboardInviteContactContainer.children.firstOrNull {
            it !is MaterialButton && OnboardInviteContactBinding.bind(it).run {
                onboardInviteContactNameTextField.text.isNullOrEmpty() &&
                        onboardInviteContactEmailOrPhoneTextField.text.isNullOrEmpty()
            }
        }.also {
            // With no empty row, one is appended and the method calls itself. That call finds the
            // fresh empty row, so the recursion goes only one level deep.
            if (it == null) {
                // Uses the default scroll-and-focus behaviour, so each picked contact that needs a
                // new row also scrolls the view down.
                addEmptyContactLine()
                addContactLine(name, emailOrPhone)
            } else {
                OnboardInviteContactBinding.bind(it).run {
                    onboardInviteContactNameTextField.setText(name)
                    onboardInviteContactEmailOrPhoneTextField.setText(emailOrPhone)
                }
            }
        }
    }

    private fun observeError() {
        viewModel.error.observe(viewLifecycleOwner, { dataEvent: DataEvent<MojoError> ->
            if (dataEvent.shouldHandleEvent()) {
                showErrorDialog(dataEvent.value)
            }
        })
    }

    private fun observeIsSaving() {
        viewModel.isSaving.observe(viewLifecycleOwner, {
            // Puts the continue button into its loading state for as long as the view model
            // reports a save in progress.
            viewBinding.onboardInviteContinueButton.setIsLoading(it)
        })
    }

    private fun observeSuccessfullySaved() {
        viewModel.successfullySaved
            .observe(viewLifecycleOwner, { dataEvent: DataEvent<Unit> ->
                if (dataEvent.shouldHandleEvent()) {
                    onDone()
                }
            })
    }

    private fun onDone() {
        // Users with notifications disabled are sent to the notifications onboarding step with the
        // full parameters. Otherwise they go straight to the paywall graph with only its
        // configuration.
        if (!NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
            safeNavigate(
                OnboardInviteFragmentDirections.actionOnboardInviteFragmentToOnboardNotificationsFragment(
                    navArgs.onboardNavigationParameters
                )
            )
        } else {
            safeNavigate(
                OnboardInviteFragmentDirections.actionOnboardInviteFragmentToNavGraphPaywall(
                    navArgs.onboardNavigationParameters.paywallConfiguration
                )
            )
        }
    }

    /**
     * Opens the picker with a title resource and a custom animation that slides in from the
     * bottom. Results arrive in pickMultipleContactsActivityResultLauncher's callback.
     */
    fun launchContactPicker() {
        pickMultipleContactsActivityResultLauncher.launch(
            R.string.onboard_invite_contact_picker_title,
            ActivityOptionsCompat.makeCustomAnimation(
                requireContext(),
                R.anim.slide_in_bottom,
                R.anim.no_animation_with_duration
            )
        )
    }
}
