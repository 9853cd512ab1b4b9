/*
 * Describes a navigation target: its id and an optional analytics screen.
 */
package sport.mojo.android.ui

import sport.mojo.android.analytics.MojoAnalytics

internal interface Destination {
    val destinationId: Int
    val analytics: MojoAnalytics
    val screen: MojoAnalytics.Screen?
}
