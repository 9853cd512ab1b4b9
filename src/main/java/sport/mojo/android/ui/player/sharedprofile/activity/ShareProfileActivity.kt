/*
 * Hosts the share-profile navigation graph and hands its outcome back to whoever launched the
 * activity. onCreate inflates the layout, finds the NavHostFragment and starts the graph with the
 * launching intent's extras as arguments. The flow ends through one of two public methods, and
 * each of them sets a result and calls finish(). showShareSheet returns RESULT_OK carrying the
 * share link, while setAlert returns RESULT_CANCELED carrying an alert.
 */
package sport.mojo.android.ui.player.sharedprofile.activity

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.AlertDto
import sport.mojo.android.api.model.SharedProfileLinkDto
import sport.mojo.android.databinding.ActivityShareProfileBinding
import sport.mojo.android.util.ShareUtils

@AndroidEntryPoint(AppCompatActivity::class)
class ShareProfileActivity : Hilt_ShareProfileActivity() {

    @Inject
    lateinit var mojoAnalytics: MojoAnalytics

    private lateinit var viewBinding: ActivityShareProfileBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = ActivityShareProfileBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // The cast throws if the layout has no NavHostFragment under this id.
        val navHostFragment = supportFragmentManager.findFragmentById(
            R.id.share_profile_nav_host_fragment_container_view
        ) as NavHostFragment
        // Passing intent.extras here makes the launch arguments available to the graph's start
        // destination.
        navHostFragment.navController.setGraph(R.navigation.nav_graph_share_profile, intent.extras)
    }

    fun showShareSheet(
        screen: MojoAnalytics.Screen,
        kidId: Long,
        kidName: String,
        isLiveStream: Boolean,
        sharedProfileLink: SharedProfileLinkDto
    ) {
        // The share sheet is started and the activity then finishes at once, so RESULT_OK is set
        // whether or not the user goes on to share anything.
        ShareUtils.shareProfile(
            this, kidId, kidName, sharedProfileLink, isLiveStream,
            mojoAnalytics, screen
        )
        val resultIntent = Intent()
        // The caller reads the link back under BUNDLE_KEY_SHARED_PROFILE_LINK.
        resultIntent.putExtra(BUNDLE_KEY_SHARED_PROFILE_LINK, sharedProfileLink)
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    /**
     * A null alert is still stored under BUNDLE_KEY_ALERT. The caller receives RESULT_CANCELED
     * either way.
     */
    fun setAlert(alert: AlertDto?) {
        val resultIntent = Intent()
        resultIntent.putExtra(BUNDLE_KEY_ALERT, alert)
        setResult(RESULT_CANCELED, resultIntent)
        finish()
    }

    companion object {
        /**
         * These keys must match the ones the receiving side uses to read the result extras.
         */
        const val BUNDLE_KEY_SHARED_PROFILE_LINK = "bundle_key_shared_profile_link"
        const val BUNDLE_KEY_ALERT = "bundle_key_shared_alert"
    }
}
