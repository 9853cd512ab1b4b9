/*
 * Extends Sendbird's message input component so that read-only channels show a notice instead of
 * the input. onCreateView wraps Sendbird's input view in an app layout and binds its first child.
 * notifyChannelChanged then reads the channel's data through moshi and toggles which of the two
 * views is visible. onCreateView must run before any channel change, because both bindings are
 * lateinit.
 */
package sport.mojo.android.ui.chat.channel

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sendbird.android.channel.GroupChannel
import com.sendbird.uikit.databinding.SbViewMessageInputBinding
import com.sendbird.uikit.modules.components.MessageInputComponent
import com.squareup.moshi.Moshi
import sport.mojo.android.R
import sport.mojo.android.databinding.CustomSendbirdComponentMessageInputBinding
import sport.mojo.android.util.ChatUtils

class CustomMessageInputComponent(
    private val moshi: Moshi
) : MessageInputComponent() {

    private lateinit var viewBinding: CustomSendbirdComponentMessageInputBinding
    private lateinit var sbViewMessageInputBinding: SbViewMessageInputBinding

    override fun onCreateView(context: Context, inflater: LayoutInflater, parent: ViewGroup, args: Bundle?): View {
        val messageInputView = super.onCreateView(context, inflater, parent, args)

        // This assumes the first child of Sendbird's root is its message input layout. Only that
        // child is hidden later, so the wrapper and the root stay in place.
        sbViewMessageInputBinding = SbViewMessageInputBinding.bind(
            (messageInputView as ViewGroup).getChildAt(0)
        )

        // The binding is inflated without attaching to parent, because the returned root is
        // attached by the caller as the component's view.
        viewBinding = CustomSendbirdComponentMessageInputBinding.inflate(LayoutInflater.from(context), parent, false)

        // Wrap the whole Sendbird input view so the read-only message can sit beside it
        viewBinding.root.addView(messageInputView, 0)

        return viewBinding.root
    }

    override fun notifyChannelChanged(channel: GroupChannel) {
        super.notifyChannelChanged(channel)

        val channelData = ChatUtils.getChannelData(moshi, channel)
        // Missing channel data, or a null isReadOnly flag, counts as writable.
        val isChannelReadOnly = channelData?.isReadOnly == true

        if (isChannelReadOnly) {
            sbViewMessageInputBinding.root.visibility = View.GONE

            viewBinding.messageInputBottomMessageTextView.apply {
                visibility = View.VISIBLE
                text = with(viewBinding.root.context) {
                    when {
                        // In both announcement types, the organization name is included only when
                        // it is neither null nor blank; otherwise the generic text is used.
                        ChatUtils.isChannelCustomTypeAnnouncements(channel) ||
                            ChatUtils.isChannelCustomTypeAnnouncementsCourse(channel) -> {
                            if (channelData?.orgName.isNullOrBlank()) {
                                getString(R.string.message_input_read_only_message_without_organization)
                            } else {
                                getString(R.string.message_input_read_only_message_with_organization, channelData?.orgName)
                            }
                        }
                        else -> {
                            getString(R.string.message_input_read_only_message_without_organization)
                        }
                    }
                }
            }
        } else {
            // Both visibilities are reset because the same views are reused when the channel
            // changes from read-only to writable.
            sbViewMessageInputBinding.root.visibility = View.VISIBLE
            viewBinding.messageInputBottomMessageTextView.visibility = View.GONE
        }
    }
}
