/*
 * Lets the user pick share destinations from a list and send an optional message to them. The
 * Epoxy controller draws the destinations and passes each checkbox change to ShareViewModel. The
 * fragment observes the view model's LiveData for errors, loading, destinations, sending and sent
 * state, and pushes each value into the controller or the views. Navigation arguments decide what
 * the extra options button shares and can prefill the message. A successful send shows a toast and
 * navigates up.
 */
package sport.mojo.android.ui.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.FragmentShareBinding
import sport.mojo.android.ui.BaseFragment
import sport.mojo.android.ui.share.epoxy.controller.ShareDestinationEpoxyController
import sport.mojo.android.util.ShareUtils

/**
 * A [Fragment] that depicts the sharing of a content item post or material.
 */
@AndroidEntryPoint(BaseFragment::class)
class ShareFragment : Hilt_ShareFragment() {

    /**
     * The backing property of the [viewBinding] that is created in the [onCreateView] method
     * and destroyed in the [onDestroyView] method, preventing memory leaks.
     */
    private var _viewBinding: FragmentShareBinding? = null

    private val viewModel: ShareViewModel by viewModels()

    private val navArgs: ShareFragmentArgs by navArgs()

    /** The [FragmentShareBinding] that will provide access to the Views of the screen. */
    private val viewBinding: FragmentShareBinding
        get() = _viewBinding!!

    /**
     * Held by the fragment rather than the view, so it outlives view recreation. Each toggle goes
     * straight to the view model, which owns the checked state and publishes the list again
     * through shareDestinations.
     */
    val epoxyController = ShareDestinationEpoxyController(object : ShareDestinationEpoxyController.Callbacks {

        override fun onShareDestinationCheckedChanged(shareDestinationId: String, isChecked: Boolean) {
            viewModel.onCheckedChanged(shareDestinationId, isChecked)
        }

    })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _viewBinding = FragmentShareBinding.inflate(inflater, container, false)

        return viewBinding.root
    }

    override fun onDestroyView() {
        // After this, any read of viewBinding fails on its !! instead of reaching views that no
        // longer exist.
        _viewBinding = null

        super.onDestroyView()
    }

    /**
     * Also passed to every ShareUtils call below, so the external share is logged against this
     * screen.
     */
    override val screen: MojoAnalytics.Screen
        get() = MojoAnalytics.Screen.ContentShare

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.shareToolbar.setNavigationOnClickListener {
            navigateUp()
        }

        viewBinding.shareRecyclerView.setController(epoxyController)

        // Starts disabled until observeShareDestinations sees a checked destination, so nothing
        // can be sent before the first list arrives.
        viewBinding.shareSendButton.isEnabled = false
        viewBinding.shareSendButton.setOnClickListener {
            // Null text gives a null message, which is passed to the view model as is.
            val message = viewBinding.shareEditText.text?.toString()
            viewModel.sendMessages(message)
        }

        // The elvis chain takes the first non-null argument in the order post, material,
        // atHomeMaterial. With both post and material set, only the post is shared. Each let
        // returns the non-null result of setOnClickListener, so the chain stops there. When all
        // three are null, the run block hides the button.
        navArgs.post?.let { post ->
            viewBinding.shareMoreOptionsButton.visibility = View.VISIBLE
            viewBinding.shareMoreOptionsButton.setOnClickListener {
                ShareUtils.sharePost(
                    requireContext(),
                    mojoAnalytics = mojoAnalytics,
                    screen = screen,
                    post = post,
                )
            }
        } ?: navArgs.material?.let { material ->
            viewBinding.shareMoreOptionsButton.visibility = View.VISIBLE
            viewBinding.shareMoreOptionsButton.setOnClickListener {
                ShareUtils.shareMaterial(
                    requireContext(),
                    mojoAnalytics = mojoAnalytics,
                    screen = screen,
                    material = material,
                )
            }
        } ?: navArgs.atHomeMaterial?.let { atHomeMaterial ->
            viewBinding.shareMoreOptionsButton.visibility = View.VISIBLE
            viewBinding.shareMoreOptionsButton.setOnClickListener {
                ShareUtils.shareAtHomeMaterial(
                    requireContext(),
                    mojoAnalytics = mojoAnalytics,
                    screen = screen,
                    atHomeMaterial = atHomeMaterial,
                )
            }
        } ?: run {
            viewBinding.shareMoreOptionsButton.visibility = View.GONE
        }

        // A prefilled message is focused so the user can edit it before sending.
        navArgs.message?.let {
            viewBinding.shareEditText.setText(it)

            viewBinding.shareEditText.requestFocus()
        }

        // Bind ViewModel state to the UI.
        observeError()
        observeIsLoading()
        observeShareDestinations()
        observeIsSendingMessages()
        observeSuccessfullySentMessages()
    }

    private fun observeError() {
        // Every observer uses viewLifecycleOwner, so it is dropped in onDestroyView together with
        // the binding and registered again on the next onViewCreated. The dialog shows only when
        // shouldHandleEvent returns true.
        viewModel.error.observe(viewLifecycleOwner) { error ->
            if (error.shouldHandleEvent()) {
                showErrorDialog(error.value)
            }
        }
    }

    private fun observeIsLoading() {
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            epoxyController.setIsLoading(isLoading)
        }
    }

    private fun observeShareDestinations() {
        viewModel.shareDestinations.observe(viewLifecycleOwner) { shareDestinations ->
            epoxyController.setShareDestinations(shareDestinations)

            // Enabled exactly when at least one destination is checked. For three unchecked items,
            // find returns null and the button stays disabled. Checking one item republishes the
            // list and enables it.
            val selectedShareDestination = shareDestinations.find { it.isChecked }
            viewBinding.shareSendButton.isEnabled = selectedShareDestination != null
        }
    }

    private fun observeIsSendingMessages() {
        viewModel.isSendingMessages.observe(viewLifecycleOwner) { isSendingMessages ->
            viewBinding.shareSendButton.setIsLoading(isSendingMessages)
        }
    }

    private fun observeSuccessfullySentMessages() {
        viewModel.successfullySentMessages.observe(viewLifecycleOwner) { successfullySentMessages ->
            if (successfullySentMessages.shouldHandleEvent()) {
                Toast.makeText(requireContext(), R.string.share_success, Toast.LENGTH_SHORT).show()

                // Navigate back to the previous destination after showing the success toast.
                navigateUp()
            }
        }
    }

    /**
     * Reports this fragment's navigation destination ID, R.id.shareFragment, to BaseFragment.
     */
    override val destinationId: Int
        get() = R.id.shareFragment

}
