/*
 * Shows who reacted to a chat message, with one tab per emoji reaction and a list of that
 * reaction's members below the tabs. The view model supplies a reaction-to-members map, chat
 * users, three loading flags and error events as LiveData, and each is observed against the view
 * lifecycle. Selecting a tab reads the current map and passes that reaction's members to the Epoxy
 * controller, so each tab's tag must be a key of the map. The tab whose reaction key matches the
 * navigation argument starts selected and is scrolled into view.
 */
package sport.mojo.android.ui.chat.channel.reaction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.google.android.material.tabs.TabLayout
import com.sendbird.android.message.Reaction
import com.sendbird.uikit.model.EmojiManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.ChatReactionTabBinding
import sport.mojo.android.databinding.FragmentChatReactionBinding
import sport.mojo.android.ui.BaseFragment
import sport.mojo.android.ui.chat.channel.reaction.epoxy.controller.ChatReactionEpoxyController

@AndroidEntryPoint(BaseFragment::class)
class ChatReactionFragment : Hilt_ChatReactionFragment() {
    private var _viewBinding: FragmentChatReactionBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * outside that window.
     */
    private val viewBinding get() = _viewBinding!!

    private val navArgs: ChatReactionFragmentArgs by navArgs()
    private val viewModel: ChatReactionViewModel by viewModels()
    private val epoxyController = ChatReactionEpoxyController()

    override val destinationId: Int = R.id.chatReactionFragment

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _viewBinding = FragmentChatReactionBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Dropping the binding here keeps the fragment from holding the destroyed view hierarchy
        // while it sits on the back stack.
        _viewBinding = null
        super.onDestroyView()
    }

    override val screen = MojoAnalytics.Screen.ChatReactions

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.chatReactionTabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tag is the Reaction set when the tab was built in observeReactions.
                val reaction = tab.tag as Reaction

                viewModel.reactions.value?.let {
                    // Looks up the members by the tag Reaction, which came from the map's own
                    // keys, so the non-null assertion depends on the map still holding that key.
                    epoxyController.setMembers(it[reaction]!!)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
        viewBinding.chatReactionRecyclerView.setController(epoxyController)
        (viewBinding.chatReactionRecyclerView.layoutManager as LinearLayoutManager).orientation =
            RecyclerView.VERTICAL

        observeError()
        observeIsLoadingCourseChatDestinations()
        observeIsLoadingChannel()
        observeIsLoadingMessage()
        observeReactions()
        observeChatUsers()
    }

    private fun observeError() = with(viewModel.error) {
        observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                val error = event.value
                showErrorDialog(error)
            }
        }
    }

    private fun observeIsLoadingCourseChatDestinations() =
        with(viewModel.isLoadingCourseChatDestinations) {
            observe(viewLifecycleOwner) {
                checkLoading()
            }
        }

    private fun observeIsLoadingChannel() = with(viewModel.isLoadingChannel) {
        observe(viewLifecycleOwner) {
            checkLoading()
        }
    }

    private fun observeIsLoadingMessage() = with(viewModel.isLoadingMessage) {
        observe(viewLifecycleOwner) {
            checkLoading()
        }
    }

    /**
     * Combines the three flags so that any single one still loading keeps the spinner visible. A
     * flag that is null counts as not loading, so true, false and null gives VISIBLE, while false,
     * null and false gives GONE.
     */
    private fun checkLoading() {
        if (viewModel.isLoadingCourseChatDestinations.value == true ||
            viewModel.isLoadingChannel.value == true ||
            viewModel.isLoadingMessage.value == true
        ) {
            viewBinding.chatReactionProgressIndicator.visibility = View.VISIBLE
        } else {
            viewBinding.chatReactionProgressIndicator.visibility = View.GONE
        }
    }

    private fun observeReactions() = with(viewModel.reactions) {
        observe(viewLifecycleOwner) { reactionToMemberMap ->
            var scrollPosition = -1

            // The index counts the entries added in this pass and is used as the scroll target.
            for ((index, mapEntry) in reactionToMemberMap.entries.iterator().withIndex()) {
                val (reaction, members) = mapEntry
                val emojiUrl = EmojiManager.getInstance().getEmojiUrl(reaction.key)

                val chatReactionTabBinding = ChatReactionTabBinding.inflate(layoutInflater)
                chatReactionTabBinding.chatReactionTabImageView.load(emojiUrl) {
                    crossfade(true)
                }
                // The tab label is the number of members who used this reaction.
                chatReactionTabBinding.chatReactionTabTextView.text = members.size.toString()

                // Adding a tab with the selected flag set selects it, which calls onTabSelected
                // and fills the member list.
                val isSelected = navArgs.reactionKey == reaction.key
                viewBinding.chatReactionTabLayout.addTab(
                    viewBinding.chatReactionTabLayout.newTab()
                        .setCustomView(chatReactionTabBinding.root)
                        .setTag(reaction), isSelected
                )

                if (isSelected) {
                    scrollPosition = index
                }
            }

            // Launching on Dispatchers.Main posts the scroll to run after this observer returns,
            // once the tabs added above are in place.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                viewBinding.chatReactionTabLayout.setScrollPosition(scrollPosition, 0f, true)
            }
        }
    }

    private fun observeChatUsers() = with(viewModel.chatUsers) {
        // The controller receives chat users separately from the members list.
        observe(viewLifecycleOwner) { chatUsers ->
            epoxyController.setChatUsers(chatUsers)
        }
    }
}
