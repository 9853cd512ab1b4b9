/*
 * Records an analytics event when the system share chooser reports which app the user picked. The
 * event arrives inside a nested Bundle extra, and the chosen app's package name is sent as the
 * method.
 */
package sport.mojo.android.receiver

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import sport.mojo.android.analytics.MojoAnalytics

@AndroidEntryPoint(BroadcastReceiver::class)
class SharedItemAnalyticsReceiver : Hilt_SharedItemAnalyticsReceiver() {

    companion object {
        const val EXTRA_KEY_ANALYTICS_EVENT_BUNDLE = "analytics_event_bundle"
        const val EXTRA_KEY_ANALYTICS_EVENT = "analytics_event"
    }

    @Inject
    lateinit var mojoAnalytics: MojoAnalytics

    override fun onReceive(context: Context?, intent: Intent?) {
        // This must run first, because the Hilt base class injects mojoAnalytics in its onReceive
        // and the lateinit field is unset until then.
        super.onReceive(context, intent)

        // A missing intent, a missing bundle or a parcelable that is not an Event each ends
        // handling silently, with nothing recorded.
        intent ?: return

        val bundle = intent.getBundleExtra(EXTRA_KEY_ANALYTICS_EVENT_BUNDLE) ?: return

        val event = bundle.getParcelable<Parcelable>(EXTRA_KEY_ANALYTICS_EVENT) as? MojoAnalytics.Event ?: return

        // This extra is absent when the chooser supplies no chosen component, and then method is
        // passed as null.
        val componentName =
            intent.getParcelableExtra<ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT)

        mojoAnalytics.recordEventWithMethod(
            event = event,
            method = componentName?.packageName
        )
    }

}
