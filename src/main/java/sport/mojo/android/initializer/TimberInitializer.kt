/*
 * App Startup initializer whose create step does nothing and returns Unit.
 */
package sport.mojo.android.initializer

import android.content.Context
import androidx.startup.Initializer

class TimberInitializer : Initializer<Unit> {
    override fun create(context: Context) {
    }

    /**
     * No dependencies, so nothing must initialize before it.
     */
    override fun dependencies() = emptyList<Class<out Initializer<*>>>()
}
