package sport.mojo.android.initializer

import android.content.Context
import androidx.startup.Initializer
import coil.Coil
import coil.ImageLoader

/**
 * Class which handles the initialization of your Coil's ImageLoader.
 */
internal class CoilImageLoaderInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        // Sets the process-wide loader Coil uses when a request gives none. It is built with
        // default options.
        Coil.setImageLoader(ImageLoader.Builder(context).build())
    }

    /**
     * Whole graph of Initializers that initialization of your CoilImageLoaderInitializer depends on
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

}
