package sport.mojo.android.initializer

import android.content.Context
import androidx.startup.Initializer
import io.branch.referral.Branch

/**
 * Class which handles the initialization of your Branch deep links client.
 */
internal class BranchInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        // Creates the Branch auto instance at startup. The returned instance is not kept here.
        Branch.getAutoInstance(context)
    }

    /**
     * Whole graph of Initializers that initialization of your BranchInitializer depends on
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

}
