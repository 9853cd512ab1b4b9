/*
 * Returns the fragment's arguments Bundle each time it is called and throws IllegalStateException
 * when the fragment has no arguments. Callers therefore fail on first use rather than getting
 * null.
 */
package sport.mojo.android.ui.team.roster.profile.student

import android.os.Bundle
import androidx.fragment.app.Fragment

class StudentProfileNavArgsLambda(
    private val thisNavArgs: Fragment
) : () -> Bundle {
    override fun invoke(): Bundle {
                val args = thisNavArgs.arguments
                if (args != null) {
                    return args
                } else {
                    throw IllegalStateException("Fragment $thisNavArgs has null " +
                            "arguments")
                }
            }
}
