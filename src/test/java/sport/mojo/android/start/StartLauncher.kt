package sport.mojo.android.start

import android.net.Uri
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The README's start command: the backend stand-in, then the app under Robolectric, then what the
 * screen shows. `-Dstart.signIn=true` signs in first, as a coach with a team (the account is
 * made on the backend stand-in); `-Dstart.uri=<deep link>` opens that link.
 *
 *     mvn -o -q -pl app surefire:test -Dtest=StartLauncher -Dstart.signIn=true -Dstart.uri=yougotmojo://tab/schedule
 */
@RunWith(RobolectricTestRunner::class)
class StartLauncher : WithBackend() {

    @Test
    fun launch() {
        val uri = System.getProperty("start.uri")?.takeIf { it.isNotBlank() }?.let(Uri::parse)
        val activity = when {
            System.getProperty("start.signIn").toBoolean() -> AppStart.signIn(server).first.let { if (uri == null) it else AppStart.open(uri) }
            else -> AppStart.launch(uri).get()
        }
        println("== ${activity.javaClass.simpleName}${uri?.let { " <- $it" } ?: ""}")
        AppStart.screen(activity).forEach { println("  $it") }
    }
}
