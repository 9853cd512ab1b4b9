/*
 * Hosts the React Native app reactnative.FanZone inside a fragment and forwards lifecycle events,
 * back presses, activity results and permission requests to a ReactDelegate. onCreate builds the
 * delegate with launch options from the subclass, and onCreateView then loads the app and returns
 * its root view, so onCreate must run before any other delegate call. A permission request from
 * React Native is stored as one pending listener, which the next permission result invokes and
 * then clears.
 */
package sport.mojo.android.react.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.graphics.Insets
import androidx.fragment.app.viewModels
import com.facebook.react.ReactApplication
import com.facebook.react.ReactDelegate
import com.facebook.react.modules.core.PermissionAwareActivity
import com.facebook.react.modules.core.PermissionListener
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.ui.BaseFragment

/** Creates the React Native fragment. */
@AndroidEntryPoint(BaseFragment::class)
@Suppress("UNI_PROPER_SUPER_METHOD_NOT_CALLED", "LateinitUsage")
abstract class ReactNativeFragment : Hilt_ReactNativeFragment(), PermissionAwareActivity {
    companion object {
        private const val REACT_NATIVE_COMPONENT_NAME = "reactnative.FanZone"
    }

    /**
     * Set in onCreate; every later lifecycle method assumes it is already initialised.
     */
    private lateinit var reactDelegate: ReactDelegate
    /**
     * Holds at most one pending request; a second request made before the result arrives replaces
     * the first listener.
     */
    private var permissionListener: PermissionListener? = null

    private val viewModel: ReactNativeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Passes null instead of savedInstanceState, so the base class restores no saved fragment
        // state.
        super.onCreate(null)
        reactDelegate =
            ReactDelegate(
                requireActivity(),
                (requireActivity().application as ReactApplication).reactNativeHost,
                REACT_NATIVE_COMPONENT_NAME,
                getReactNativeLaunchOptions(),
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // added again for each new view. let { } discards the delegate's result so the override
        // returns Unit.
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(enabled = true) {
                    override fun handleOnBackPressed() = reactDelegate.onBackPressed().let { }
                },
            )
        reactDelegate.loadApp()
        return reactDelegate.reactRootView
    }

    override fun onResume() {
        super.onResume()
        reactDelegate.onHostResume()
    }

    override fun onPause() {
        super.onPause()
        reactDelegate.onHostPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        reactDelegate.onHostDestroy()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        reactDelegate.onActivityResult(requestCode, resultCode, data, false)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionListener?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionListener = null
    }

    override fun checkPermission(
        permission: String,
        pid: Int,
        uid: Int,
    ): Int = requireActivity().checkPermission(permission, pid, uid)

    override fun checkSelfPermission(permission: String): Int = requireActivity().checkSelfPermission(permission)

    override fun requestPermissions(
        permissions: Array<out String>,
        requestCode: Int,
        listener: PermissionListener,
    ) {
        permissionListener = listener
        // This resolves to Fragment's two-argument requestPermissions, not to this method, so the
        // result comes back through onRequestPermissionsResult.
        requestPermissions(permissions, requestCode)
    }

    /**
     * Called once from onCreate; the returned bundle is handed to the React app as its launch
     * options.
     */
    abstract fun getReactNativeLaunchOptions(): Bundle?

    override fun onApplyWindowInsets(
        view: View,
        maxInsets: Insets,
    ) {
        // Insets are intentionally not applied here.
    }
}
