package sport.mojo.android.start

import org.junit.AfterClass
import org.junit.BeforeClass
import sport.mojo.backend.BackendServer

/**
 * A test class whose tests run the app against one backend stand-in: started, with the app pointed
 * at it, before the class's tests, and shut down after them.
 */
abstract class WithBackend {
    companion object {
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startBackend() {
            server = BackendServer()
            AppStart.pointAt(server)
        }

        @AfterClass @JvmStatic
        fun stopBackend() = server.shutdown()
    }
}
