/*
 * Feeds an error response with a problem-style JSON body through AppNetwork's errorUtils and
 * checks the MojoError built from it. The title becomes displayMessage and the detail stays
 * detail. The number ending the type gives both code and its MojoErrorCode case.
 */
package sport.mojo.android.util

import android.app.Application
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Response
import sport.mojo.android.http.AppNetwork
import sport.mojo.android.util.error.MojoErrorCode

/**
 * Robolectric runs with a plain Application here, not the app's own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MojoErrorTest {

    @Test
    fun `a problem body maps to a MojoError whose code names the case`() {
        val errorUtils = AppNetwork("http://localhost/").errorUtils
        val body = """{"type":"https://api.example/errors/11002","title":"Upgrade to open this activity",
            "detail":"At-home activities need a subscription.","status":403}"""

        val error = errorUtils.createMojoError(Response.error<Unit>(403, body.toResponseBody()))

        assertEquals("Upgrade to open this activity", error.displayMessage)
        assertEquals("At-home activities need a subscription.", error.detail)
        assertEquals(11002, error.code)
        assertEquals(MojoErrorCode.Paywall.CannotViewAtHomeMaterial, error.mojoErrorCode)
    }
}
