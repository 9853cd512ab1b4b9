/*
 * Shows an at-home material filter screen with a tab strip of subjects above an Epoxy list of
 * skills, and tapping a skill opens the material list for that subject and skill. The fragment
 * forwards tab selections to the view model and mirrors its LiveData back into the tabs, header
 * images, loading flags and controller. Selection runs in a loop: tab tap, then
 * setSelectedSubjectId, then the selectedSubjectId observer, which reselects the tab and swaps the
 * header art. When the navigation arguments carry a skill, the first skills emission triggers one
 * automatic jump to that skill's list.
 */
package sport.mojo.android.ui.athome.browse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.airbnb.epoxy.DiffResult
import com.airbnb.epoxy.OnModelBuildFinishedListener
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.FragmentAtHomeMaterialFilterBinding
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.ui.BaseFragment
import sport.mojo.android.ui.athome.browse.epoxy.controller.AtHomeMaterialFilterEpoxyController
import sport.mojo.android.util.SubjectUtils

@AndroidEntryPoint(BaseFragment::class)
class AtHomeMaterialFilterFragment : Hilt_AtHomeMaterialFilterFragment() {
    /**
     * Holds the binding only between onCreateView and onDestroyView, so the view hierarchy is not
     * kept after the view is destroyed.
     */
    private var _viewBinding: FragmentAtHomeMaterialFilterBinding? = null
    /**
     * Throws IllegalStateException if read outside the view lifecycle, for example from a callback
     * that runs after onDestroyView.
     */
    private val viewBinding get() = checkNotNull(_viewBinding)
    private val viewModel: AtHomeMaterialFilterViewModel by viewModels()
    private val navArgs: AtHomeMaterialFilterFragmentArgs by navArgs()

    /**
     * Built when the fragment is constructed, before a view exists; the callback reads the view
     * model only when a skill is clicked.
     */
    private val epoxyController: AtHomeMaterialFilterEpoxyController =
        AtHomeMaterialFilterEpoxyController(
            object : AtHomeMaterialFilterEpoxyController.Callbacks {
                override fun onSkillClicked(skill: String) {
                    // Requires a subject to be selected when the click happens, otherwise
                    // checkNotNull throws instead of navigating with no subject.
                    safeNavigate(
                        AtHomeMaterialFilterFragmentDirections.actionAtHomeMaterialFilterFragmentToAtHomeMaterialListFragment(
                            subjectId = checkNotNull(viewModel.selectedSubjectId.value),
                            skill = skill,
                            courseId = viewModel.getCourseId()
                        )
                    )
                }
            }
        )

    /**
     * The three loading keys are distinct, so course, subject and curriculum loading each report
     * to the controller separately without overwriting one another.
     */
    companion object {
        private const val LOADING_KEY_COURSE = "course"
        private const val LOADING_KEY_SUBJECTS = "subjects"
        private const val LOADING_KEY_CURRICULUM = "curriculum"
        // Time waited after the skills list finishes building before the automatic jump to the
        // skill passed in the navigation arguments.
        private const val SKILL_NAVIGATION_DELAY_MS = 500L
    }

    override val screen: MojoAnalytics.Screen get() = MojoAnalytics.Screen.AtHomeActivityFilter

    override val destinationId: Int get() = R.id.atHomeMaterialFilterFragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentAtHomeMaterialFilterBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        _viewBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewBinding) {
            atHomeMaterialFilterToolbar.setNavigationOnClickListener { navigateUp() }
            atHomeMaterialFilterRecyclerView.setController(epoxyController)
            atHomeMaterialFilterTabLayout.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Tab.id is an Int, so checkNotNull only guards against a null tab; the id was
                    // set from the subject id in observeSubjects.
                    viewModel.setSelectedSubjectId(checkNotNull(tab?.id))
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        }

        // Observers are registered against viewLifecycleOwner, so they are removed with the view
        // and attached again when it is recreated.
        observeCheckIsSignedIn()
        observeError()
        observeIsLoadingCourse()
        observeIsLoadingSubjects()
        observeSubjects()
        observeSelectedSubjectId()
        observeIsLoadingAtHomeCurriculum()
        observeSkills()
    }

    private fun observeCheckIsSignedIn() {
        viewModel.checkIsSignedIn.observe(viewLifecycleOwner) {
            // shouldHandleEvent lets each event be acted on once, so a re-delivered event after
            // the view is recreated does not navigate up again; it leaves only when the check
            // reports false.
            if (checkNotNull(it).shouldHandleEvent() && !it.value) {
                navigateUp()
            }
        }
    }

    private fun observeError() {
        viewModel.error.observe(viewLifecycleOwner) {
            if (checkNotNull(it).shouldHandleEvent()) {
                showErrorDialog(it.value)
            }
        }
    }

    private fun observeIsLoadingCourse() {
        viewModel.isLoadingCourse.observe(viewLifecycleOwner) {
            // Forwards each loading flag under its own key, so the controller gets every source's
            // state.
            epoxyController.setIsLoading(key = LOADING_KEY_COURSE, isLoading = checkNotNull(it))
        }
    }

    private fun observeIsLoadingSubjects() {
        viewModel.isLoadingSubjects.observe(viewLifecycleOwner) {
            epoxyController.setIsLoading(key = LOADING_KEY_SUBJECTS, isLoading = checkNotNull(it))
        }
    }

    private fun observeSubjects() {
        viewModel.subjects.observe(viewLifecycleOwner) { subjects ->
            viewBinding.atHomeMaterialFilterTabLayout.removeAllTabs()
            val selectedId = viewModel.selectedSubjectId.value
            checkNotNull(subjects).forEach {
                // A null selection marks no tab as selected; for example, with selectedId 3 and
                // subjects 1, 3 and 7, only the tab for 3 is added selected.
                val isSelected = selectedId != null && selectedId == it.id
                viewBinding.atHomeMaterialFilterTabLayout.addTab(
                    viewBinding.atHomeMaterialFilterTabLayout.newTab().setId(it.id)
                        .setText(it.name),
                    isSelected
                )
            }
        }
    }

    private fun observeSelectedSubjectId() {
        viewModel.selectedSubjectId.observe(viewLifecycleOwner) {
            if (it != null) {
                // Read before select() so it records whether any tab was already selected; -1
                // means none.
                val selectedIndex = viewBinding.atHomeMaterialFilterTabLayout.selectedTabPosition
                // When the matching tab is already selected, TabLayout reports a reselect, which
                // is ignored here, so the update loop with the view model ends.
                getTabById(it)?.select()

                // No tab was selected before, so scroll the tab strip to the newly selected one
                if (selectedIndex == -1) {
                    // Run as a coroutine so the scroll is queued after select() instead of running
                    // inside this observer call.
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                        viewBinding.atHomeMaterialFilterTabLayout.setScrollPosition(
                            viewBinding.atHomeMaterialFilterTabLayout.selectedTabPosition,
                            0f,
                            false
                        )
                    }
                }

                viewBinding.atHomeMaterialFilterHeaderBackgroundImageView.setImageResource(
                    when (SubjectUtils.getSportFromSubjectId(it)) {
                        SubjectUtils.Sport.Baseball, SubjectUtils.Sport.BaseballSoftball -> R.drawable.at_home_header_background_baseball
                        SubjectUtils.Sport.Basketball -> R.drawable.at_home_header_background_basketball
                        SubjectUtils.Sport.Lacrosse -> R.drawable.at_home_header_background_lacrosse
                        SubjectUtils.Sport.Softball -> R.drawable.at_home_header_background_softball
                        SubjectUtils.Sport.FlagFootball -> R.drawable.at_home_header_background_flag_football
                        SubjectUtils.Sport.Soccer, null -> R.drawable.at_home_header_background_soccer
                    }
                )

                // Uses the same sport-to-image mapping as the background above, so the logo and
                // background always match.
                viewBinding.atHomeMaterialFilterHeaderLogoImageView.setImageResource(
                    when (SubjectUtils.getSportFromSubjectId(it)) {
                        SubjectUtils.Sport.Baseball, SubjectUtils.Sport.BaseballSoftball -> R.drawable.at_home_header_logo_baseball
                        SubjectUtils.Sport.Basketball -> R.drawable.at_home_header_logo_basketball
                        SubjectUtils.Sport.Lacrosse -> R.drawable.at_home_header_logo_lacrosse
                        SubjectUtils.Sport.Softball -> R.drawable.at_home_header_logo_softball
                        SubjectUtils.Sport.FlagFootball -> R.drawable.at_home_header_logo_flag_football
                        SubjectUtils.Sport.Soccer, null -> R.drawable.at_home_header_logo_soccer
                    }
                )
            }
        }
    }

    private fun observeIsLoadingAtHomeCurriculum() {
        viewModel.isLoadingAtHomeCurriculum.observe(viewLifecycleOwner) {
            epoxyController.setIsLoading(key = LOADING_KEY_CURRICULUM, isLoading = checkNotNull(it))
        }
    }

    private fun observeSkills() {
        viewModel.skills.observe(viewLifecycleOwner) { skills ->
            epoxyController.setSkills(checkNotNull(skills))

            // Read outside the listener so the coroutine uses the values present when the skills
            // arrived.
            val subjectId = navArgs.subjectId
            val skill = navArgs.skill
            // The flag lives in the view model, so it outlasts this view; the jump happens once,
            // not again when the user returns from the list.
            if (skill != null && !viewModel.hasNavigatedToInputSkill) {
                viewModel.hasNavigatedToInputSkill = true
                epoxyController.addModelBuildListener(object :
                    OnModelBuildFinishedListener {
                    override fun onModelBuildFinished(result: DiffResult) {
                        // Removed on its first call so only the next model build starts the
                        // navigation, even though skills may be emitted again.
                        epoxyController.removeModelBuildListener(this)
                        // Tied to the view lifecycle, so the delayed navigation is cancelled if
                        // the view is destroyed during the delay.
                        viewLifecycleOwner.lifecycleScope.launch {
                            delay(SKILL_NAVIGATION_DELAY_MS)
                            safeNavigate(
                                AtHomeMaterialFilterFragmentDirections.actionAtHomeMaterialFilterFragmentToAtHomeMaterialListFragment(
                                    subjectId = subjectId,
                                    skill = skill,
                                    courseId = viewModel.getCourseId()
                                )
                            )
                        }
                    }
                })
            }
        }
    }

    /**
     * Scans the tabs and returns the last one whose id equals the given id, or null when none
     * matches.
     */
    private fun getTabById(id: Int): TabLayout.Tab? {
        var tab: TabLayout.Tab? = null
        for (i in 0..viewBinding.atHomeMaterialFilterTabLayout.tabCount) {
            val t = viewBinding.atHomeMaterialFilterTabLayout.getTabAt(i)
            // getTabAt returns null for an index outside the tabs, so the safe call yields a null
            // id there and no match.
            if (t?.id == id) tab = t
            if (i == viewBinding.atHomeMaterialFilterTabLayout.tabCount) break
        }
        return tab
    }
}
