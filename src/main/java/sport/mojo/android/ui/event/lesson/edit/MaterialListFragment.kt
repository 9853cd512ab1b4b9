/*
 * Shows a course's materials inside a lesson-edit flow, rendered by an Epoxy controller with
 * sticky headers. The navigation arguments decide the toolbar title (from the action) and the
 * subtitle and create button (from the display type). The view model supplies materials, loading
 * state and errors, which are observed only while the view exists. Tapping a material opens
 * activity details in a mode derived from the same action. Material results that other screens
 * post under the two request keys are passed back into the view model, so the list changes.
 */
package sport.mojo.android.ui.event.lesson.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.NavGraphMainDirections
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.MaterialDto
import sport.mojo.android.databinding.FragmentMaterialListBinding
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.ui.BaseFragment
import sport.mojo.android.ui.event.lesson.activity.ActivityDetailsFragment
import sport.mojo.android.ui.event.lesson.edit.epoxy.controller.MaterialListEpoxyController

@AndroidEntryPoint(BaseFragment::class)
class MaterialListFragment : Hilt_MaterialListFragment() {

    companion object {
        /**
         * Key under which result bundles carry the MaterialDto; both listeners in onCreate read
         * it, so senders must use this same key.
         */
        const val BUNDLE_KEY_MATERIAL = "bundle_key_material"
        const val REQUEST_KEY_MATERIAL_LIST_CREATE_MATERIAL = "request_key_material_list_create_material"
        const val REQUEST_KEY_MATERIAL_LIST_UPDATE_MATERIAL = "request_key_material_list_update_material"
    }

    private val viewModel: MaterialListViewModel by viewModels()
    private val navArgs: MaterialListFragmentArgs by navArgs()

    /**
     * The binding exists only between onCreateView and onDestroyView; reading viewBinding outside
     * that window throws NullPointerException.
     */
    private var _viewBinding: FragmentMaterialListBinding? = null
    private val viewBinding get() = _viewBinding!!

    enum class DisplayType {
        MyActivities, Favorites, Standard
    }

    /**
     * The controller belongs to the fragment, not the view, so it survives view recreation and is
     * attached again in onViewCreated.
     */
    private val materialListEpoxyController = MaterialListEpoxyController(object : MaterialListEpoxyController.Callbacks {
        override fun onMaterialClicked(materialId: Long) {
            // The id must belong to a material the view model holds; if getMaterial returns null,
            // the !! throws NullPointerException.
            val material = viewModel.getMaterial(materialId)!!

            // Both conditions must hold to block the tap: the material is locked-curriculum and
            // the view model reports the curriculum as locked.
            if (viewModel.isCurriculumLocked && material.isLockedCurriculum) {
                // Locked curriculum material is not opened.
            } else {
                // The cast throws ClassCastException if the argument is not a
                // MaterialFilterViewModel.Action; the when covers all three values, so Replace,
                // for example, opens details as LessonEditReplaceActivity.
                val activityDetailsDisplayType = when (navArgs.action as MaterialFilterViewModel.Action) {
                    MaterialFilterViewModel.Action.Add -> ActivityDetailsFragment.DisplayType.LessonEditAddActivity
                    MaterialFilterViewModel.Action.Replace -> ActivityDetailsFragment.DisplayType.LessonEditReplaceActivity
                    MaterialFilterViewModel.Action.View -> ActivityDetailsFragment.DisplayType.ReadOnlyActivity
                }

                this@MaterialListFragment.safeNavigate(
                    MaterialListFragmentDirections.actionMaterialListFragmentToActivityDetailsFragment(
                        displayType = activityDetailsDisplayType,
                        course = navArgs.course,
                        eventId = navArgs.eventId,
                        material = material,
                    )
                )
            }
        }

        override fun onStationClicked() {
            // Opens a post screen through the global action, passing a fixed identifier string and
            // the course id.
            this@MaterialListFragment.safeNavigate(NavGraphMainDirections.actionGlobalPostFragment(
                "7tWhrPceIJrWZJ04vSmsFq",
                navArgs.course.id,
            ))
        }

    })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _viewBinding = FragmentMaterialListBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // The binding is cleared before calling super, so it does not hold the destroyed view
        // hierarchy.
        _viewBinding = null
        super.onDestroyView()
    }

    override val screen get(): MojoAnalytics.Screen {
        return MojoAnalytics.Screen.PracticeSearchSelectActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate rather than onViewCreated, so results posted while the view is
        // gone still arrive; the bundle must hold a MaterialDto under BUNDLE_KEY_MATERIAL,
        // otherwise the !! throws.
        setFragmentResultListener(REQUEST_KEY_MATERIAL_LIST_UPDATE_MATERIAL) { _, bundle ->
            val material = bundle.getParcelable<MaterialDto>(BUNDLE_KEY_MATERIAL)!!
            viewModel.updateMaterial(material)
        }

        // Follows the same bundle contract as the update listener, but appends the material
        // instead of replacing an existing one.
        setFragmentResultListener(REQUEST_KEY_MATERIAL_LIST_CREATE_MATERIAL) { _, bundle ->
            val material = bundle.getParcelable<MaterialDto>(BUNDLE_KEY_MATERIAL)!!
            viewModel.addMaterial(material)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.materialListToolbar.setNavigationOnClickListener {
            navigateUp()
        }

        when (navArgs.action as MaterialFilterViewModel.Action) {
            MaterialFilterViewModel.Action.Add -> viewBinding.materialListToolbar.setTitle(R.string.material_filter_title_add)
            MaterialFilterViewModel.Action.Replace -> viewBinding.materialListToolbar.setTitle(R.string.material_filter_title_replace)
            MaterialFilterViewModel.Action.View -> viewBinding.materialListToolbar.setTitle(R.string.material_filter_title_view)
        }

        // MyActivities is the only type that shows the create button; for Standard, the subtitle
        // is the filter argument exactly as passed.
        when (navArgs.displayType as DisplayType) {
            DisplayType.MyActivities -> {
                viewBinding.materialListToolbar.subtitle = getString(R.string.material_list_subtitle_my_activities)

                viewBinding.materialListCreateFab.visibility = View.VISIBLE
                viewBinding.materialListCreateFab.setOnClickListener {
                    // Material creation is scoped to the subject of the course from the arguments.
                    safeNavigate(MaterialListFragmentDirections.actionMaterialListFragmentToActivityCreateFragment(
                        navArgs.course.subjectId,
                    ))
                }
            }
            DisplayType.Favorites -> {
                viewBinding.materialListToolbar.subtitle = getString(R.string.material_list_subtitle_favorites)
            }
            DisplayType.Standard -> {
                viewBinding.materialListToolbar.subtitle = navArgs.filter
            }
        }

        viewBinding.materialListRecyclerView.setController(materialListEpoxyController)
        // StickyHeaderLinearLayoutManager keeps the controller's sticky header models pinned at
        // the top while the list scrolls.
        viewBinding.materialListRecyclerView.layoutManager = StickyHeaderLinearLayoutManager(requireContext())

        // All three observers use viewLifecycleOwner, so they are removed with the view and added
        // again on each onViewCreated.
        observeError()
        observeIsLoading()
        observeMaterials()
    }

    private fun observeError() {
        viewModel.error.observe(viewLifecycleOwner) { error ->
            if (error.shouldHandleEvent()) {
                showErrorDialog(error.value)
            }
        }
    }

    private fun observeIsLoading() {
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                materialListEpoxyController.setIsLoading(true)
            }
        }
    }

    private fun observeMaterials() {
        // Each emission rebuilds the controller's models using the course, display type and lock
        // flag as they are at the time of emission.
        viewModel.materials.observe(viewLifecycleOwner) { materials ->
            materialListEpoxyController.setMaterials(
                materials,
                navArgs.course,
                navArgs.displayType,
                viewModel.isCurriculumLocked,
            )
        }
    }

    override val destinationId get(): Int {
        return R.id.materialListFragment
    }
}
