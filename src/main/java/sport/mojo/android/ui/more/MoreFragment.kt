/*
 * Builds the settings screen that opens once the user taps More. MoreEpoxyController renders the
 * rows, and its callbacks route each tap to navigation, system settings, a browser tab, help
 * actions or the view model. The fragment reads state from MoreViewModel LiveData once the view
 * exists. The controller is created with the fragment, while the binding lives only between
 * onCreateView and onDestroyView. An edited account from the profile screen comes back as a
 * fragment result and is pushed into the view model.
 */
package sport.mojo.android.ui.more

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics.Screen
import sport.mojo.android.api.model.UserAccountDto
import sport.mojo.android.databinding.FragmentMoreBinding
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.ui.BaseFragment
import sport.mojo.android.ui.more.epoxy.controller.MoreEpoxyController
import sport.mojo.android.util.CustomTabsUtils
import sport.mojo.android.util.HelpUtils

@AndroidEntryPoint(BaseFragment::class)
class MoreFragment : Hilt_MoreFragment() {

    override val screen: Screen
        get() = Screen.More
    override val destinationId: Int
        get() = R.id.moreFragment

    /**
     * Holds the binding only while a view exists; it is cleared in onDestroyView, so reading
     * viewBinding outside that window throws.
     */
    private var _viewBinding: FragmentMoreBinding? = null
    private val viewBinding: FragmentMoreBinding
        get() = _viewBinding!!

    private val viewModel by viewModels<MoreViewModel>()
    /**
     * Created once per fragment instance, so it outlives each view and is re-attached to the new
     * RecyclerView in onViewCreated.
     */
    private val epoxyController = MoreEpoxyController(object : MoreEpoxyController.Callbacks {
        override fun onNameClicked() {
            safeNavigate(MoreFragmentDirections.actionMoreFragmentToEditProfileFragment())
        }

        override fun onMyTeamsClicked() {
            safeNavigate(MoreFragmentDirections.actionMoreFragmentToMyTeamsFragment())
        }

        override fun onSubscriptionClicked() {
            safeNavigate(MoreFragmentDirections.actionMoreFragmentToMySubscriptionFragment())
        }

        override fun onNotificationsClicked() {
            // Opens the system notification page for this package; onResume reads the permission
            // again when the user returns, so the row shows the new state.
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, "sport.mojo.android")
            startActivity(intent)
        }

        override fun onHelpCenterClicked() {
            HelpUtils.launchHelpCenter(requireContext())
        }

        override fun onContactUsClicked() {
            // Reads the current LiveData values at tap time; any of them may still be null if
            // loading has not finished.
            val userAccount = viewModel.userAccount.value
            val activeCourse = viewModel.activeCourse.value
            val activeCourseInviteCode = viewModel.activeCourseInviteCode.value
            HelpUtils.launchContactUs(
                requireContext(),
                userAccount,
                activeCourse,
                activeCourseInviteCode,
            )
        }

        override fun onTermsOfUseClicked() {
            CustomTabsUtils.launchUrl(requireContext(), "https://www.company.example/terms-mobile")
            mojoAnalytics.recordScreenViewed(Screen.TermsAndConditions)
        }

        override fun onPrivacyPolicyClicked() {
            CustomTabsUtils.launchUrl(requireContext(), "https://www.company.example/privacy-mobile")
            mojoAnalytics.recordScreenViewed(Screen.PrivacyPolicy)
        }

        override fun onSignOutClicked() {
            viewModel.signOut()
        }

        // The confirmation step relies on userAccount already holding a value, because the
        // positive button dereferences its id with !!.
        override fun onRequestDeleteAccount() {
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.more_request_delete_account_dialog_title)
                .setMessage(R.string.more_request_delete_account_dialog_message)
                .setNegativeButton(R.string.more_request_delete_account_dialog_negative) { _, _ ->
                    /* no-op */
                }
                .setPositiveButton(R.string.more_request_delete_account_dialog_positive) { _, _ ->
                    HelpUtils.requestDeleteAccount(
                        userId = viewModel.userAccount.value!!.id,
                        onResult = { isSuccessful ->
                            if (isSuccessful) {
                                // The dialog cannot be dismissed by back or an outside touch, so
                                // its button, which signs out, is the only way out after a
                                // successful request.
                                MaterialAlertDialogBuilder(requireContext())
                                    .setTitle(R.string.more_request_delete_account_success_dialog_title)
                                    .setMessage(R.string.more_request_delete_account_success_dialog_message)
                                    .setPositiveButton(R.string.more_request_delete_account_success_dialog_positive) { _, _ ->
                                        viewModel.signOut()
                                    }
                                    .setCancelable(false)
                                    .show()
                                    .setCanceledOnTouchOutside(false)
                            } else {
                                showErrorDialog()
                            }
                        },
                    )
                }
                .show()
        }
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than onViewCreated, so a result sent while this fragment's
        // view is destroyed is still delivered.
        setFragmentResultListener(
            "request_key_edit_profile",
        ) { _, bundle ->
            val result =
                bundle.getParcelable<UserAccountDto>("bundle_key_user_account")
            // Requires the edit profile screen to put a UserAccountDto under this key; a missing
            // value throws here.
            viewModel.setUserAccount(result!!)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _viewBinding = FragmentMoreBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // The reference is released before super so the destroyed view hierarchy is not kept alive
        // through the binding.
        _viewBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All observers use viewLifecycleOwner, so they are removed with the view and added again
        // when it is recreated.
        viewBinding.moreToolbar.setNavigationOnClickListener { navigateUp() }
        viewBinding.moreRecyclerView.setController(epoxyController)
        observeError()
        observeCheckIsSignedIn()
        observeIsSigningOut()
        observeOnSignedOut()
        observeIsLoadingUserAccount()
        observeUserAccount()
    }

    /**
     * Runs on every resume, not only the first, which keeps the notifications row in sync after a
     * visit to system settings.
     */
    override fun onResume() {
        super.onResume()
        val areNotificationsEnabled =
            NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
        epoxyController.setAreNotificationsEnabled(areNotificationsEnabled)
    }

    private fun observeError() {
        // shouldHandleEvent gates each event, so an error is shown at most once even when LiveData
        // redelivers it to a new observer.
        viewModel.error.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                showErrorDialog(event.value)
            }
        }
    }

    private fun observeCheckIsSignedIn() {
        // A false value pops back to homeFragment and keeps it on the stack. A true value is
        // consumed without any action.
        viewModel.checkIsSignedIn.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent() && !event.value) {
                // Return to HomeFragment when not signed in.
                findNavController().popBackStack(destinationId = R.id.homeFragment, inclusive = false)
            }
        }
    }

    private fun observeIsSigningOut() {
        // This observer and observeIsLoadingUserAccount both call setIsLoading, so the spinner
        // follows whichever of the two emitted last.
        viewModel.isSigningOut.observe(viewLifecycleOwner) { isSigningOut ->
            epoxyController.setIsLoading(isLoading = isSigningOut)
            if (isSigningOut) {
                // An interceptor that returns true consumes back and up presses until sign-out
                // ends, when null restores normal behaviour.
                setBackUpInterceptor {
                    // Prevent the user navigating back while signing out
                    true
                }
            } else {
                setBackUpInterceptor(null)
            }
        }
    }

    private fun observeOnSignedOut() {
        // Calling shouldHandleEvent marks the sign-out event as handled, so it does not stay
        // pending for later observers.
        viewModel.onSignedOut.observe(viewLifecycleOwner) { event ->
            // Only marks the event as handled
            event.shouldHandleEvent()
        }
    }

    private fun observeIsLoadingUserAccount() {
        viewModel.isLoadingUserAccount.observe(viewLifecycleOwner) { isLoadingUserAccount ->
            epoxyController.setIsLoading(isLoadingUserAccount)
        }
    }

    private fun observeUserAccount() {
        viewModel.userAccount.observe(viewLifecycleOwner) { userAccount ->
            epoxyController.setUserAccount(userAccount)
        }
    }
}
