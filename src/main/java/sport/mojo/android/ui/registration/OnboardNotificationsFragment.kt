/*
 * Shows the onboarding step that asks the user to turn on push notifications, then moves on to the
 * paywall. Skipping, pressing back, accepting or declining the permission dialog, and pressing the
 * bottom button when the permission is already granted all end in onDone. onDone navigates using
 * the paywall configuration taken from the navigation arguments. On API 33 and above, the button
 * asks for POST_NOTIFICATIONS at runtime, and onResume moves on by itself once notifications are
 * enabled. On older versions, the button opens the system notification settings for the app
 * instead. The view binding exists only between onCreateView and onDestroyView.
 */
package sport.mojo.android.ui.registration

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.FragmentOnboardNotificationsBinding
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.ui.BaseBottomButtonFragment

@AndroidEntryPoint(BaseBottomButtonFragment::class)
class OnboardNotificationsFragment : Hilt_OnboardNotificationsFragment() {
    private val viewModel: OnboardNotificationsViewModel by viewModels()
    private val navArgs: OnboardNotificationsFragmentArgs by navArgs()

    /**
     * The launcher is registered when the fragment is constructed, so it exists before the
     * fragment reaches STARTED. Its result is handled inside launchWhenResumed, so navigation
     * waits until the fragment is resumed again after the dialog.
     */
    private val requestPermissionActivityResultLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        lifecycleScope.launchWhenResumed {
            // Onboarding continues whether or not the permission was granted
            if (isGranted) {
                onDone()
            } else {
                onDone()
            }
        }
    }

    private var _viewBinding: FragmentOnboardNotificationsBinding? = null
    /**
     * This accessor is valid only between onCreateView and onDestroyView; at any other time it
     * throws NullPointerException.
     */
    private val viewBinding get() = _viewBinding!!

    override val screen get() = MojoAnalytics.Screen.OnboardingPushNotifications

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _viewBinding = FragmentOnboardNotificationsBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // The binding is cleared before super so it stops referencing views once the view
        // hierarchy is torn down.
        _viewBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back does not return to the previous step; it moves forward through onDone, and the
        // lambda returns true.
        setBackUpInterceptor {
            onDone()
            true
        }

        viewBinding.onboardNotificationsToolbarActionSkipButton.setOnClickListener {
            onDone()
        }

        setBottomButtonTextResource(R.string.onboard_notifications_action_enable)

        setBottomButtonOnClickListener {
            // If the permission is already held, the screen moves straight on; otherwise a request
            // is made.
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                onDone()
            } else {
                requestPermission()
            }
        }
    }

    override val destinationId get() = R.id.onboardNotificationsFragment

    private fun requestPermission() {
        // TIRAMISU is API 33, the first level where POST_NOTIFICATIONS is a runtime permission
        // that can be asked for with a dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissionActivityResultLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            // Without a runtime permission, send the user to the app's notification settings
            val i = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                putExtra(Settings.EXTRA_APP_PACKAGE, "sport.mojo.android")
            }
            // The onResume auto-advance only runs on API 33 and above, so after returning from
            // settings on older versions the user stays here until they skip or press back.
            startActivity(i)
        }
    }

    override fun onResume() {
        super.onResume()

        // This check advances both when the screen first appears with notifications already on and
        // when the user comes back with them enabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val notificationManagerCompat = NotificationManagerCompat.from(requireContext())
            if (notificationManagerCompat.areNotificationsEnabled()) {
                onDone()
            }
        }
    }

    private fun onDone() {
        // The paywall graph receives the paywallConfiguration held inside this screen's
        // onboardNavigationParameters argument.
        safeNavigate(OnboardNotificationsFragmentDirections.actionOnboardNotificationsFragmentToNavGraphPaywall(navArgs.onboardNavigationParameters.paywallConfiguration))
    }
}
