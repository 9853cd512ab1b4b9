/*
 * Shows the live-stream player: it inflates its layout, finds the navigation host fragment in it
 * and installs the player graph, handing the launching intent's extras to the graph's start
 * destination as arguments.
 */
package sport.mojo.android.ui.event.livestream.player

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.ActivityLiveStreamPlayerBinding
import sport.mojo.android.ui.LaunchShareProfileActivity

/**
 * The argument sets LaunchShareProfileActivity as the base class that Hilt's superclass extends.
 */
@AndroidEntryPoint(LaunchShareProfileActivity::class)
class LiveStreamPlayerActivity : Hilt_LiveStreamPlayerActivity() {

    private lateinit var viewBinding: ActivityLiveStreamPlayerBinding

    @Inject
    lateinit var mojoAnalytics: MojoAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = ActivityLiveStreamPlayerBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // The cast throws if the layout lacks this container or the container holds another
        // fragment type.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.live_stream_player_nav_host_fragment_container_view) as NavHostFragment

        val navController = navHostFragment.navController

        navController.setGraph(R.navigation.nav_graph_live_stream_player, intent.extras)
    }
}
