/*
 * Dialog explaining that a permission must be granted from the system settings screen. The
 * permission name comes from the navigation arguments and selects the message. The button opens
 * this app's details page in Settings and closes the dialog. A lifecycle-bound coroutine also
 * closes it on its own after DURATION_MS. The view binding is only valid between onCreateView and
 * onDestroyView.
 */
package sport.mojo.android.ui.permission

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.FragmentPermissionSettingsDialogBinding
import sport.mojo.android.ui.BaseDialogFragment

@AndroidEntryPoint(BaseDialogFragment::class)
class PermissionSettingsDialogFragment : Hilt_PermissionSettingsDialogFragment() {

    private var _viewBinding: FragmentPermissionSettingsDialogBinding? = null
    /**
     * Throws if read outside the view's lifetime, when _viewBinding is null.
     */
    private val viewBinding get() = _viewBinding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _viewBinding = FragmentPermissionSettingsDialogBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Dropping the binding releases the destroyed view hierarchy, which the fragment would
        // otherwise keep alive.
        _viewBinding = null
        super.onDestroyView()
    }

    override val destinationId get(): Int = R.id.permissionSettingsDialogFragment

    private val viewModel: PermissionSettingsDialogViewModel by viewModels()

    private val navArgs: PermissionSettingsDialogFragmentArgs by navArgs()

    override val screen get(): MojoAnalytics.Screen {
        return MojoAnalytics.Screen.PermissionSettingsDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any permission not listed here, for example ACCESS_FINE_LOCATION, gets the default
        // message.
        val messageResId = when (navArgs.permission) {
            Manifest.permission.CAMERA -> R.string.permission_settings_dialog_message_camera
            Manifest.permission.RECORD_AUDIO -> R.string.permission_settings_dialog_message_record_audio
            Manifest.permission.WRITE_EXTERNAL_STORAGE -> R.string.permission_settings_dialog_message_write_external_storage
            Manifest.permission.READ_CONTACTS -> R.string.permission_settings_dialog_message_read_contacts
            else -> R.string.permission_settings_dialog_message_default
        }
        viewBinding.permissionSettingsDialogMessageTextView.setText(messageResId)

        viewBinding.permissionSettingsDialogSettingsButton.setOnClickListener {
            // Produces the uri package:sport.mojo.android, which the details-settings action needs
            // in order to know which app's page to open.
            val uri = Uri.fromParts(PACKAGE_SCHEME, "sport.mojo.android", null)
            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                uri
            ).apply {
                // Starts Settings in its own task.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            startActivity(intent)
            dismiss()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The block is cancelled when the view drops below STARTED and restarted when it is
            // started again, so the countdown begins anew. For example, if the app is backgrounded
            // after 2 s, the dialog still waits a full 3000 ms after it returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                delay(DURATION_MS)
                dismiss()
            }
        }
    }

    companion object {
        private const val PACKAGE_SCHEME = "package"
        private const val DURATION_MS = 3000L
    }
}
