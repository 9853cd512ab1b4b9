/*
 * Checks isValidPassword: eight letters pass, seven fail, and eight spaces fail even though long
 * enough.
 */
package sport.mojo.android.util

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ValidationUtilsTest {

    @Test
    fun `a password needs eight characters that are not all blank`() {
        assertTrue(ValidationUtils.isValidPassword("kickoff8"))
        assertFalse(ValidationUtils.isValidPassword("kickoff"))
        assertFalse(ValidationUtils.isValidPassword("        "))
    }
}
