/*
 * Shows a skill filter for picking lesson material, drawn by an Epoxy controller that is fed from
 * the view model's loading and skills LiveData. Tapping My Activities, Favorites or a skill
 * records an analytics tap and navigates to the material list. That navigation passes on the
 * action, course and event id from the nav args. The toolbar title follows the action argument,
 * and the view binding exists only between onCreateView and onDestroyView.
 */
package sport.mojo.android.ui.event.lesson.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.FragmentMaterialFilterBinding
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.ui.BaseFragment
import sport.mojo.android.ui.event.lesson.edit.epoxy.controller.MaterialFilterEpoxyController

@AndroidEntryPoint(BaseFragment::class)
class MaterialFilterFragment : Hilt_MaterialFilterFragment() {

    private var _viewBinding: FragmentMaterialFilterBinding? = null
    /**
     * Throws if read outside the onCreateView to onDestroyView window, because the backing field
     * is null then.
     */
    private val viewBinding get() = _viewBinding!!

    private val viewModel: MaterialFilterViewModel by viewModels()
    private val navArgs by navArgs<MaterialFilterFragmentArgs>()

    /**
     * Built at field initialisation, but the callbacks read navArgs and analytics only on a click,
     * after the view exists.
     */
    private val materialFilterEpoxyController = MaterialFilterEpoxyController(
        object : MaterialFilterEpoxyController.Callbacks {
            override fun onMyActivitiesClicked() {
                mojoAnalytics.recordButtonTappedEvent(R.string.material_filter_my_activities, screen)
                safeNavigate(
                    MaterialFilterFragmentDirections.actionMaterialFilterFragmentToMaterialListFragment(
                        navArgs.action,
                        MaterialListFragment.DisplayType.MyActivities,
                        navArgs.course,
                        navArgs.eventId,
                        null
                    )
                )
            }

            override fun onFavoritesClicked() {
                mojoAnalytics.recordButtonTappedEvent(R.string.material_filter_favorites, screen)
                safeNavigate(
                    MaterialFilterFragmentDirections.actionMaterialFilterFragmentToMaterialListFragment(
                        navArgs.action,
                        MaterialListFragment.DisplayType.Favorites,
                        navArgs.course,
                        navArgs.eventId,
                        null
                    )
                )
            }

            // The skill string serves as the analytics label and as the list filter passed last;
            // the other two taps pass null there.
            override fun onSkillClicked(skill: String) {
                mojoAnalytics.recordButtonTappedEvent(skill, screen)
                safeNavigate(
                    MaterialFilterFragmentDirections.actionMaterialFilterFragmentToMaterialListFragment(
                        navArgs.action,
                        MaterialListFragment.DisplayType.Standard,
                        navArgs.course,
                        navArgs.eventId,
                        skill
                    )
                )
            }
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentMaterialFilterBinding.inflate(inflater, container, false)

        return viewBinding.root
    }

    override fun onDestroyView() {
        // Drops the view references while the fragment and its controller may live on, for example
        // on the back stack.
        _viewBinding = null

        super.onDestroyView()
    }


    override val destinationId get() = R.id.materialFilterFragment

    /**
     * Tagged onto every button-tap event recorded by the callbacks above.
     */
    override val screen get() = MojoAnalytics.Screen.PracticeSearchSelectSkill

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.materialFilterToolbar.setNavigationOnClickListener {
            navigateUp()
        }

        // Any action value outside the three listed cases hits the empty else branch and keeps the
        // layout's default title.
        when (navArgs.action as MaterialFilterViewModel.Action) {
            MaterialFilterViewModel.Action.Add -> viewBinding.materialFilterToolbar.setTitle(
                R.string.material_filter_title_add
            )
            MaterialFilterViewModel.Action.Replace -> viewBinding.materialFilterToolbar.setTitle(
                R.string.material_filter_title_replace
            )
            MaterialFilterViewModel.Action.View -> viewBinding.materialFilterToolbar.setTitle(
                R.string.material_filter_title_view
            )
            else -> {}
        }

        // The controller is attached before the observers start, so the first LiveData values
        // reach a controller already bound to the list.
        viewBinding.materialFilterRecyclerView.setController(materialFilterEpoxyController)
        viewBinding.materialFilterRecyclerView.layoutManager = StickyHeaderLinearLayoutManager(requireContext())

        // Each observer is tied to viewLifecycleOwner, so it stops at onDestroyView and is
        // registered again when the view is recreated.
        observeError()
        observeIsLoading()
        observeSkills()
    }

    private fun observeError() {
        viewModel.error.observe(viewLifecycleOwner) {
            // LiveData redelivers its last value to each new observer, so this check decides
            // whether an old error reappears after the view is recreated.
            if (it.shouldHandleEvent()) {
                showErrorDialog(it.value)
            }
        }
    }

    private fun observeIsLoading() {
        viewModel.isLoading.observe(viewLifecycleOwner) {
            materialFilterEpoxyController.setIsLoading(it)
        }
    }

    private fun observeSkills() {
        viewModel.skills.observe(viewLifecycleOwner) {
            materialFilterEpoxyController.setSkills(it)
        }
    }
}
