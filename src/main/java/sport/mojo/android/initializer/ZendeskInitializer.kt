package sport.mojo.android.initializer

import android.content.Context
import androidx.startup.Initializer
import zendesk.core.Zendesk
import zendesk.support.Support

/**
 * Initializes Zendesk and its Support SDK, whose request provider HelpUtils and
 * AddOrganizationViewModel send support requests through.
 */
class ZendeskInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        // Support can only be initialized on top of an initialized Zendesk core.
        Zendesk.INSTANCE.init(
            context,
            "https://YOUR_SUBDOMAIN.zendesk.com",
            "YOUR_ZENDESK_APPLICATION_ID",
            "YOUR_ZENDESK_OAUTH_CLIENT_ID"
        )
        Support.INSTANCE.init(Zendesk.INSTANCE)
    }

    override fun dependencies() = emptyList<Class<out Initializer<*>>>()
}
