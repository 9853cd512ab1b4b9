/*
 * Wraps the Sendbird UIKit status view inside a custom layout that shows its own image, message
 * and invite button when the list is empty. onCreateView must run first, because it nests the
 * library's view in a container and keeps the binding. getRootView, notifyStatusChanged and
 * setOnActionButtonClickListener read that binding and only call the superclass until it exists.
 */
package sport.mojo.android.ui.chat.channel

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sendbird.uikit.modules.components.StatusComponent
import com.sendbird.uikit.widgets.StatusFrameView
import sport.mojo.android.databinding.CustomStatusComponentBinding

class CustomStatusComponent : StatusComponent() {

    private var viewBinding: CustomStatusComponentBinding? = null

    /**
     * The custom layout is inflated without a parent. The message text is copied from params once
     * here, so it is not refreshed on later status changes.
     */
    override fun onCreateView(context: Context, inflater: LayoutInflater, parent: ViewGroup, args: Bundle?): View {
        val rootView = super.onCreateView(context, inflater, parent, args)
        val binding = CustomStatusComponentBinding.inflate(inflater)
        this.viewBinding = binding
        binding.customStatusComponentMessageTextView.text = params.emptyText
        viewBinding!!.customStatusComponentStatusFrameContainer.addView(rootView)
        return viewBinding!!.root
    }

    override fun getRootView(): View? = viewBinding?.root

    override fun notifyStatusChanged(status: StatusFrameView.Status) {
        super.notifyStatusChanged(status)
        viewBinding?.run {
            // NONE hides the whole layout. EMPTY swaps the library frame for the custom widgets.
            // Any other status shows only the library frame.
            when (status) {
                StatusFrameView.Status.NONE -> {
                    root.visibility = View.GONE
                }

                StatusFrameView.Status.EMPTY -> {
                    root.visibility = View.VISIBLE
                    customStatusComponentStatusFrameContainer.visibility = View.GONE
                    customStatusComponentImageView.visibility = View.VISIBLE
                    customStatusComponentMessageTextView.visibility = View.VISIBLE
                    customStatusComponentInviteButton.visibility = View.VISIBLE
                }

                else -> {
                    root.visibility = View.VISIBLE
                    customStatusComponentStatusFrameContainer.visibility = View.VISIBLE
                    customStatusComponentImageView.visibility = View.GONE
                    customStatusComponentMessageTextView.visibility = View.GONE
                    customStatusComponentInviteButton.visibility = View.GONE
                }
            }
        }
    }

    override fun setOnActionButtonClickListener(actionButtonClickListener: View.OnClickListener?) {
        super.setOnActionButtonClickListener(actionButtonClickListener)
        viewBinding?.run {
            // The invite button gets the same listener as the library's action button. If this
            // runs before onCreateView, only the superclass receives it.
            customStatusComponentInviteButton?.setOnClickListener(actionButtonClickListener)
        }
    }
}
