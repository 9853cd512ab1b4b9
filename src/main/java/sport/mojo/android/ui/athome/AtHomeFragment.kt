/*
 * Shows the at-home screen: a tab row of subjects above an Epoxy list of that subject's items,
 * with taps leading to a material details screen or a category screen. onViewCreated attaches the
 * tab listener and the controller, asks the view model to refresh, then subscribes to its
 * LiveData. Subjects rebuild the tabs, the selected subject id selects a tab, and loading state
 * and items are pushed into the controller. Tab selection flows back through setSelectedSubjectId,
 * so the tab row, the list and the navigation callbacks all share one selected subject id.
 */
package sport.mojo.android.ui.athome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.FragmentAtHomeBinding
import sport.mojo.android.ui.BaseFragment
import sport.mojo.android.ui.MainActivity
import sport.mojo.android.ui.athome.epoxy.controller.AtHomeEpoxyController

@AndroidEntryPoint(BaseFragment::class)
class AtHomeFragment : Hilt_AtHomeFragment() {
    private val viewModel by viewModels<AtHomeViewModel>()
    private var _viewBinding: FragmentAtHomeBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView; every observer is tied to
     * viewLifecycleOwner, so none of them runs after the binding is cleared.
     */
    private val viewBinding get() = _viewBinding!!

    /**
     * Created once with the fragment and kept when the view is re-created; both callbacks read the
     * selected subject id with !!, so they expect a tab to be selected before any item or "view
     * all" is tapped.
     */
    private val epoxyController = AtHomeEpoxyController(object : AtHomeEpoxyController.Callbacks {
        override fun onItemClicked(atHomeItem: AtHomeViewModel.AtHomeItem, category: String, position: Int) {
            // Records the tap with the item id, the item name, its category, its position and the
            // current subject name, then navigates.
            mojoAnalytics.recordEvent(
                MojoAnalytics.Event.AtHomeActivitySelected(
                    atHomeItem.id,
                    atHomeItem.name,
                    category,
                    position,
                    viewModel.selectedSubjectName
                )
            )

            val action = AtHomeFragmentDirections.actionAtHomeFragmentToAtHomeMaterialDetailsFragment(
                subjectId = viewModel.selectedSubjectId.value!!,
                atHomeMaterialId = atHomeItem.id,
                atHomeMaterialName = atHomeItem.name
            )
            safeNavigate(action)
        }

        // Hands over the category's whole item list, turned into an array because the directions
        // store it in the Bundle as a Parcelable array.
        override fun onViewAllClicked(category: String, atHomeItems: List<AtHomeViewModel.AtHomeItem>) {
            safeNavigate(
                AtHomeFragmentDirections.actionAtHomeFragmentToAtHomeCategoryFragment(
                    viewModel.selectedSubjectId.value!!,
                    viewModel.selectedSubjectName,
                    category,
                    atHomeItems.toTypedArray()
                )
            )
        }
    })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentAtHomeBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Cleared so the fragment does not hold the old view hierarchy after the view is
        // destroyed; the next view inflates a fresh binding.
        _viewBinding = null
        super.onDestroyView()
    }

    override val screen = MojoAnalytics.Screen.AtHome

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        epoxyController.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Restores what onSaveInstanceState stored in the controller, before the controller is set
        // on the list below.
        if (savedInstanceState != null) {
            epoxyController.onRestoreInstanceState(savedInstanceState)
        }

        // Removes the adapter at once when the list is detached from the window, instead of after
        // a delay.
        viewBinding.atHomeRecyclerView.setDelayMsWhenRemovingAdapterOnDetach(0)

        setBottomNavigationIsVisible(true)

        viewBinding.atHomeTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Sends the chosen subject back to the view model; the tab id is the subject id
                // set on the tab in observeSubjects.
                viewModel.setSelectedSubjectId(tab?.id!!)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        viewBinding.atHomeRecyclerView.setController(epoxyController)

        // The refresh is requested before the subscriptions; LiveData gives each new observer its
        // latest value, so nothing set in between is lost.
        viewModel.refreshData()

        observeCheckIsSignedIn()
        observeError()
        observeIsLoadingSubjects()
        observeSubjects()
        observeSelectedSubjectId()
        observeIsLoadingAtHomeCurriculum()
        observeItems()
    }

    private fun observeCheckIsSignedIn() {
        viewModel.checkIsSignedIn.observe(viewLifecycleOwner) { it ->
            if (it.shouldHandleEvent()) {
                val isSignedIn = it.value
                if (!isSignedIn) {
                    (requireActivity() as MainActivity).resetGraph()
                }
            }
        }
    }

    private fun observeError() {
        viewModel.error.observe(viewLifecycleOwner) {
            if (it.shouldHandleEvent()) {
                showErrorDialog(it.value)
            }
        }
    }

    private fun observeIsLoadingSubjects() {
        viewModel.isLoadingSubjects.observe(viewLifecycleOwner) {}
    }

    private fun observeSubjects() {
        viewModel.subjects.observe(viewLifecycleOwner) {
            // Every new subject list rebuilds all tabs. A tab is added as selected only when its
            // id equals the current selected id; for example, with selected id 3 and subjects 1
            // and 3, only the second tab is selected.
            viewBinding.atHomeTabLayout.removeAllTabs()

            val selectedSubjectId = viewModel.selectedSubjectId.value

            it.forEach { subject ->
                val selected = selectedSubjectId != null && selectedSubjectId == subject.id
                viewBinding.atHomeTabLayout.addTab(
                    viewBinding.atHomeTabLayout.newTab().setId(subject.id).setText(subject.name),
                    selected
                )
            }
        }
    }

    private fun observeSelectedSubjectId() {
        viewModel.selectedSubjectId.observe(viewLifecycleOwner) {
            if (it != null) {
                // Does nothing while no tab carries the id, for example before any subjects have
                // arrived.
                getTabById(it)?.apply {
                    viewBinding.atHomeTabLayout.selectTab(this)
                }
            }
        }
    }

    private fun observeIsLoadingAtHomeCurriculum() {
        viewModel.isLoadingAtHomeCurriculum.observe(viewLifecycleOwner) {
            epoxyController.setIsLoading(it)
        }
    }

    private fun observeItems() {
        viewModel.items.observe(viewLifecycleOwner) {
            val selectedSubjectId = viewModel.selectedSubjectId.value
            epoxyController.setAtHomeItems(it, selectedSubjectId)
        }
    }

    private fun getTabById(id: Int): TabLayout.Tab? {
        var result: TabLayout.Tab? = null

        // Checks each index and keeps the last tab whose id matches; an index where getTabAt
        // returns null is skipped.
        for (i in 0..viewBinding.atHomeTabLayout.tabCount) {
            val tab = viewBinding.atHomeTabLayout.getTabAt(i)
            if (tab != null && tab.id == id) {
                result = tab
            }
        }

        return result
    }
}
