/*
 * Hosts the clip navigation graph. onCreate inflates the layout through view binding, finds the
 * nav host fragment inside it and installs the clip graph, passing the launching intent's extras
 * as the start destination's arguments. Analytics is injected by Hilt.
 */
package sport.mojo.android.ui.event.livestream.clip

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.ActivityLiveStreamClipBinding

@AndroidEntryPoint(AppCompatActivity::class)
class LiveStreamClipActivity : Hilt_LiveStreamClipActivity() {

    @Inject
    lateinit var mojoAnalytics: MojoAnalytics

    private lateinit var viewBinding: ActivityLiveStreamClipBinding

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {

        super.onCreate(
            savedInstanceState
        )

        viewBinding = ActivityLiveStreamClipBinding.inflate(
            layoutInflater
        )
        setContentView(
            viewBinding.root
        )
        // The lookup works only after setContentView has inflated the container; earlier it
        // returns null and the cast throws.
        val navHostFragment = supportFragmentManager.findFragmentById(
                R.id.live_stream_clip_nav_host_fragment_container_view
            ) as NavHostFragment
        val navController = navHostFragment.navController

        // Extras may be null, in which case the graph starts without arguments.
        val args = intent.extras
        navController.setGraph(
            R.navigation.nav_graph_live_stream_clip,
            args
        )
    }
}
