package sport.mojo.android.extensions

import android.net.Uri
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.findNavController
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.ui.Destination
import timber.log.Timber

/**
 * Checks if a destination is part of the back stack via it's unique ID.
 *
 * @param destinationId The destination ID of the fragment to check for being part of the back stack.
 */
fun NavController.isDestinationInBackStack(destinationId: Int): Boolean =
    try {
        // getBackStackEntry throws when no entry with this ID is on the back stack. The catch
        // turns that into null, so the result is false instead of a crash.
        getBackStackEntry(destinationId)
    } catch (e: Exception) {
        null
    } != null

/**
 * Safely navigates from current fragment to the fragment matching the passed in resId.  If we can not navigate then
 * the call is ignored.  This method should be used to ensure a navigation action to a destination will not crash.
 *
 * The following list of events can cause a naviation action to crash.
 *
 * 1. Breaking our application flow has allowed navigation to a destination unexpectedly.  In this case, we should fix
 * our flow and not do what is suggested below so that we remember to handle what happens when we navigate to
 * destination while currently on a different destination.
 *
 * 2. Double clicking on a navigation UI element or entering two navigation actions in quick succession can result
 * in trying navigate to the next destination multiple times from the current destination.
 *
 * Attempts to call `NavController.navigate()` only if the [Fragment] is the current destination.
 * If the [Fragment] is not the current destination, this call will be ignored.
 *
 * @param resId the [Fragment] or [android.app.Activity] id
 */
fun <T> T.safeNavigate(@IdRes resId: Int): Boolean where T : Fragment, T : Destination =
    safeNavigate {
        // findNavController is called inside the lambda. It therefore runs only after canNavigate
        // has already found a controller and confirmed that this fragment is the current
        // destination. Every overload below follows the same pattern.
        findNavController().navigate(resId)
    }

/**
 * Safely navigates from current fragment to the fragment matching the passed in resId.  If we can not navigate then
 * the call is ignored.  This method should be used to ensure a navigation action to a destination will not crash.
 *
 * @param resId the [Fragment] or [android.app.Activity] id
 * @param args arguments to pass to the destination
 *
 * @see [safeNavigate]
 */
fun <T> T.safeNavigate(
    @IdRes resId: Int,
    args: Bundle
): Boolean where T : Fragment, T : Destination =
    safeNavigate {
        findNavController().navigate(resId, args)
    }

/**
 * Safely navigates from current fragment to the fragment matching the passed in resId.  If we can not navigate then
 * the call is ignored.  This method should be used to ensure a navigation action to a destination will not crash.
 *
 * @param resId the [Fragment] or [android.app.Activity] id
 * @param args arguments to pass to the destination
 * @param navOptions special options for this navigation operation
 *
 * @see [safeNavigate]
 */
fun <T> T.safeNavigate(
    @IdRes resId: Int,
    args: Bundle,
    navOptions: NavOptions
): Boolean where T : Fragment, T : Destination =
    safeNavigate {
        findNavController().navigate(resId, args, navOptions)
    }

/**
 * Safely navigates from current fragment to the fragment matching the passed in resId.  If we can not navigate then
 * the call is ignored.  This method should be used to ensure a navigation action to a destination will not crash.
 *
 * @param resId the [Fragment] or [android.app.Activity] id
 * @param args arguments to pass to the destination
 * @param navOptions special options for this navigation operation
 * @param navigatorExtras extras to pass to the [Navigator]
 *
 * @see [safeNavigate]
 */
@Suppress("DocumentExceptions")
fun <T> T.safeNavigate(
    @IdRes resId: Int,
    args: Bundle,
    navOptions: NavOptions,
    navigatorExtras: Navigator.Extras
): Boolean where T : Fragment, T : Destination =
    safeNavigate {
        findNavController().navigate(resId, args, navOptions, navigatorExtras)
    }

/**
 * Safely navigates from current fragment to the fragment matching the passed in resId.  If we can not navigate then
 * the call is ignored.  This method should be used to ensure a navigation action to a destination will not crash.
 *
 * @param deepLink deepLink to navigate to
 *
 * @see [safeNavigate]
 */
fun <T> T.safeNavigate(deepLink: Uri): Boolean where T : Fragment, T : Destination =
    safeNavigate {
        findNavController().navigate(deepLink)
    }

/**
 * Safely navigates from current fragment to the fragment matching the passed in resId.  If we can not navigate then
 * the call is ignored.  This method should be used to ensure a navigation action to a destination will not crash.
 *
 * @param deepLink deepLink to navigate to
 * @param navOptions special options for this navigation operation
 *
 * @see [safeNavigate]
 */
fun <T> T.safeNavigate(
    deepLink: Uri,
    navOptions: NavOptions
): Boolean where T : Fragment, T : Destination =
    safeNavigate {
        findNavController().navigate(deepLink, navOptions)
    }

/**
 * Safely navigates from current fragment to the fragment matching the passed in resId.  If we can not navigate then
 * the call is ignored.  This method should be used to ensure a navigation action to a destination will not crash.
 *
 * @param deepLink deepLink to navigate to
 * @param navOptions special options for this navigation operation
 * @param navigatorExtras extras to pass to the [Navigator]
 *
 * @see [safeNavigate]
 */
@Suppress("DocumentExceptions")
fun <T> T.safeNavigate(
    deepLink: Uri,
    navOptions: NavOptions,
    navigatorExtras: Navigator.Extras
): Boolean where T : Fragment, T : Destination =
    safeNavigate {
        findNavController().navigate(deepLink, navOptions, navigatorExtras)
    }

/**
 * Safely navigates from current fragment to the fragment matching the passed in resId.  If we can not navigate then
 * the call is ignored.  This method should be used to ensure a navigation action to a destination will not crash.
 *
 * @param request deepLink request
 *
 * @see [safeNavigate]
 */
fun <T> T.safeNavigate(request: NavDeepLinkRequest): Boolean where T : Fragment, T : Destination =
    safeNavigate {
        findNavController().navigate(request)
    }

/**
 * Safely navigates from current fragment to the fragment matching the passed in resId.  If we can not navigate then
 * the call is ignored.  This method should be used to ensure a navigation action to a destination will not crash.
 *
 * @param request deepLink request
 * @param navOptions special options for this navigation operation
 *
 * @see [safeNavigate]
 */
fun <T> T.safeNavigate(
    request: NavDeepLinkRequest,
    navOptions: NavOptions
): Boolean where T : Fragment, T : Destination =
    safeNavigate {
        findNavController().navigate(request, navOptions)
    }

/**
 * Safely navigates from current fragment to the fragment matching the passed in resId.  If we can not navigate then
 * the call is ignored.  This method should be used to ensure a navigation action to a destination will not crash.
 *
 * @param request deepLink request
 * @param navOptions special options for this navigation operation
 * @param navigatorExtras extras to pass to the [Navigator]
 *
 * @see [safeNavigate]
 */
@Suppress("DocumentExceptions")
fun <T> T.safeNavigate(
    request: NavDeepLinkRequest,
    navOptions: NavOptions,
    navigatorExtras: Navigator.Extras
): Boolean where T : Fragment, T : Destination =
    safeNavigate {
        findNavController().navigate(request, navOptions, navigatorExtras)
    }

/**
 * Safely navigates from current fragment to the fragment matching the passed in resId.  If we can not navigate then
 * the call is ignored.  This method should be used to ensure a navigation action to a destination will not crash.
 *
 * @param directions directions that describe this navigation operation
 *
 * @see [safeNavigate]
 */
fun <T> T.safeNavigate(directions: NavDirections): Boolean where T : Fragment, T : Destination =
    safeNavigate {
        findNavController().navigate(directions)
    }
/**
 * Safely navigates from current fragment to the fragment matching the passed in resId.  If we can not navigate then
 * the call is ignored.  This method should be used to ensure a navigation action to a destination will not crash.
 *
 * @param directions directions that describe this navigation operation
 * @param navOptions special options for this navigation operation
 *
 * @see [safeNavigate]
 */
fun <T> T.safeNavigate(
    directions: NavDirections,
    navOptions: NavOptions
): Boolean where T : Fragment, T : Destination =
    safeNavigate {
        findNavController().navigate(directions, navOptions)
    }

/**
 * Safely navigates from current fragment to the fragment matching the passed in resId.  If we can not navigate then
 * the call is ignored.  This method should be used to ensure a navigation action to a destination will not crash.
 *
 * @param directions directions that describe this navigation operation
 * @param navigatorExtras extras to pass to the [Navigator]
 *
 * @see [safeNavigate]
 */
@Suppress("DocumentExceptions")
fun <T> T.safeNavigate(
    directions: NavDirections,
    navigatorExtras: Navigator.Extras
): Boolean where T : Fragment, T : Destination =
    safeNavigate {
        findNavController().navigate(directions, navigatorExtras)
    }

/**
 * Safely performs a call to the passed in navigation call for a fragment.  We run ensure that we can navigate the
 * ensuring that the top of the backstack has the same ID as our destinationId then run our navigation call.
 */
fun <T> T.safeNavigate(navigate: () -> Unit): Boolean where T : Fragment, T : Destination =
    if (canNavigate()) {
        // Only the destination check is guarded. An exception thrown by the navigation call
        // itself, such as an unknown action ID, still reaches the caller.
        navigate()
        // True means the navigation call was made. It does not mean the navigation succeeded.
        true
    } else {
        // False means the call was skipped on purpose. The reason has already been logged and
        // recorded by canNavigate.
        false
    }

/**
 * Safely inspects current back stack to validate that we can navigate given the state of the backstack.  Checks for
 * currentDestination == destinationId.  This method will also log if for 1) if we were unable to find a
 * NavController 2) If the current destination does not match our destinationId.
 *
 * @return true if it is safe to navigate given the current backstack
 */
fun <T> T.canNavigate(): Boolean where T : Fragment, T : Destination {
    val navController: NavController
    try {
        // findNavController throws when the fragment is not hosted in a NavHostFragment, for
        // example when it is detached or shown outside the graph. Any exception is treated as
        // "cannot navigate".
        navController = findNavController()
    } catch (npe: Exception) {
        Timber.w("Can not safe navigate. Cannot find NavController.")
        // When analytics is null, the Timber warning is the only record of the skipped navigation.
        analytics?.recordEvent(
            MojoAnalytics.Event.UnableToSafeNavigateCannotFindNavController(javaClass.simpleName)
        )
        return false
    }

    // This is null when the controller has no current destination yet. In that case it does not
    // match the expected ID.
    val currentDestinationId = navController.currentDestination?.id

    // This check is what drops a double tap. The first call moves currentDestination to the new
    // screen. The second call then sees a different ID and is ignored instead of failing on an
    // action the new screen does not define.
    return if (currentDestinationId == destinationId) {
        true
    } else {
        // Both names are used only for the log and the analytics event. Either one may be null if
        // the ID is not in the graph or the destination has no display name.
        val destinationName = navController.findDestination(destinationId)?.displayName
        val currentDestinationName = navController.currentDestination?.displayName

        Timber.w("Can not safe navigate. The current destination does not match. Expected current destination: $destinationName - Actual current destination: $currentDestinationName")
        // The event carries the caller's class name plus the expected and actual destinations.
        // This lets unexpected flows be traced without a crash.
        analytics?.recordEvent(
            MojoAnalytics.Event.UnableToSafeNavigateUnexpectedCurrentDestination(
                javaClass.simpleName,
                destinationName,
                currentDestinationName
            )
        )
        false
    }
}
