/*
 * Adds a footer with an invite-team action below the inherited channel list and shows error
 * dialogs from a view model scoped to this fragment. onViewCreated starts loading the course
 * invite code and begins observing errors. onDrawPage then wraps the list's existing adapter
 * together with the footer adapter. A footer click reads the invite code and course held by the
 * view model.
 */
package sport.mojo.android.ui.chat

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.http.error.MojoError
import sport.mojo.android.ui.chat.adapter.ChannelListFooterAdapter
import sport.mojo.android.util.ErrorUtils
import sport.mojo.android.util.InviteUtils

@AndroidEntryPoint
class CustomChannelListFragment : Hilt_CustomChannelListFragment() {
    @Inject
    lateinit var mojoAnalytics: MojoAnalytics

    private val customViewModel: CustomChannelListFragmentViewModel by viewModels()

    override fun onDrawPage() {
        super.onDrawPage()

        view?.findViewById<RecyclerView>(R.id.rvGroupChannelList)?.apply {
            val currentAdapter = adapter
            // The existing adapter comes first, so the footer sits after all channels. Isolated
            // view types stop the two adapters' types from colliding, and shared stable ids
            // require ids to be unique across both adapters.
            adapter = ConcatAdapter(
                ConcatAdapter.Config.Builder()
                    .setIsolateViewTypes(true)
                    .setStableIdMode(ConcatAdapter.Config.StableIdMode.SHARED_STABLE_IDS)
                    .build(),
                currentAdapter,
                channelListFooterAdapter
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        customViewModel.loadCourseInviteCode()

        observeError()
    }

    private fun observeError() {
        customViewModel.error.observe(viewLifecycleOwner) { errorEvent ->
            if (errorEvent.shouldHandleEvent()) {
                ErrorUtils.showErrorDialog(requireContext(), errorEvent.value as MojoError, mojoAnalytics)
            }
        }
    }

    private val channelListFooterAdapter = ChannelListFooterAdapter(
        listener = object : ChannelListFooterAdapter.ChannelListFooterListener {
            override fun onInviteTeamClicked() {
                val inviteCode = customViewModel.courseInviteCode
                val course = customViewModel.course

                // Does nothing until both the invite code and the course are non-null.
                if (inviteCode != null && course != null) {
                    InviteUtils.showInviteShareSheet(requireContext(), inviteCode, course)
                }
            }
        }
    )
}
