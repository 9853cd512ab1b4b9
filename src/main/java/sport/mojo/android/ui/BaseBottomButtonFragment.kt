/*
 * Adds a shared bottom button to BaseFragment. The button and its container are looked up once the
 * view exists, and the setters then pass text, icon, visibility, enabled, loading and click state
 * to them. Every setter does nothing until onViewCreated has run, or when the layout lacks those
 * ids, because both references are still null then.
 */
package sport.mojo.android.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import sport.mojo.android.R
import sport.mojo.android.view.LoadingButton

abstract class BaseBottomButtonFragment : BaseFragment() {

    protected var bottomButtonContainer: ViewGroup? = null
    protected var bottomButton: LoadingButton? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bottomButtonContainer = view.findViewById(R.id.mojo_bottom_button)
        bottomButton = view.findViewById(R.id.mojo_bottom_button_button)
    }

    // region Display

    fun setBottomButtonTextResource(@StringRes stringResourceId: Int) {
        bottomButton?.setTextResource(stringResourceId)
    }

    fun setBottomButtonOnClickListener(onClickListener: View.OnClickListener) {
        // Each tap first records a button-tapped event, only when screen is non-null, and then
        // calls the given listener. A later call replaces this wrapper.
        bottomButton?.setOnClickListener { view ->
            screen?.let {
                mojoAnalytics.recordButtonTappedEvent(
                    view = view,
                    screen = it
                )
            }
            onClickListener.onClick(view)
        }
    }

    fun setBottomButtonIconResource(@DrawableRes drawableResourceId: Int) {
        bottomButton?.setIconResource(drawableResourceId)
    }

    fun setBottomButtonIsVisible(isVisible: Boolean) {
        // This toggles the container rather than the button, so everything inside it hides or
        // shows together.
        when (isVisible) {
            true -> bottomButtonContainer?.isVisible = true
            false -> bottomButtonContainer?.isVisible = false
        }
    }

    // endregion

    // region Enable

    fun setBottomButtonIsEnabled(isEnabled: Boolean) {
        bottomButton?.isEnabled = isEnabled
    }

    // endregion

    // region Loading

    fun setBottomButtonIsLoading(isLoading: Boolean) {
        bottomButton?.setIsLoading(isLoading)
    }

    // endregion

}
