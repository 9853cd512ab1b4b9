/*
 * Hosts the live stream broadcast navigation graph. onCreate inflates the view binding, finds the
 * NavHostFragment in it and sets its graph, passing the activity's intent extras to the graph as
 * start arguments. Hilt injects the analytics field.
 */
package sport.mojo.android.ui.event.livestream.broadcast

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.ActivityLiveStreamBroadcastBinding
import sport.mojo.android.ui.LaunchShareProfileActivity

@AndroidEntryPoint(LaunchShareProfileActivity::class)
class LiveStreamBroadcastActivity : Hilt_LiveStreamBroadcastActivity() {

    private lateinit var viewBinding: ActivityLiveStreamBroadcastBinding

    @Inject
    lateinit var mojoAnalytics: MojoAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityLiveStreamBroadcastBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.live_stream_broadcast_nav_host_fragment_container_view) as NavHostFragment
        val navController = navHostFragment.navController
        // intent.extras may be null, and then the start destination receives no arguments.
        navController.setGraph(
            R.navigation.nav_graph_live_stream_broadcast,
            intent.extras
        )
    }
}
