package sport.mojo.android.ui.athome.browse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.FragmentAtHomeMaterialListBinding
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.ui.BaseFragment
import sport.mojo.android.ui.athome.browse.epoxy.controller.AtHomeMaterialListEpoxyController

/**
 * The at-home activities of one subject that train the chosen skill.
 */
@AndroidEntryPoint(BaseFragment::class)
class AtHomeMaterialListFragment : Hilt_AtHomeMaterialListFragment() {
    private var _viewBinding: FragmentAtHomeMaterialListBinding? = null
    private val viewBinding get() = checkNotNull(_viewBinding)
    private val viewModel: AtHomeMaterialListViewModel by viewModels()
    private val navArgs: AtHomeMaterialListFragmentArgs by navArgs()

    private val epoxyController: AtHomeMaterialListEpoxyController =
        AtHomeMaterialListEpoxyController(
            object : AtHomeMaterialListEpoxyController.Callbacks {
                override fun onLiteAtHomeMaterialClicked(liteAtHomeMaterialId: Long) {
                    safeNavigate(
                        AtHomeMaterialListFragmentDirections.actionAtHomeMaterialListFragmentToAtHomeMaterialDetailsFragment(
                            subjectId = navArgs.subjectId,
                            materialId = liteAtHomeMaterialId,
                            courseId = navArgs.courseId
                        )
                    )
                }
            }
        )

    companion object {
        private const val LOADING_KEY_CURRICULUM = "curriculum"
    }

    override val screen: MojoAnalytics.Screen get() = MojoAnalytics.Screen.AtHomeActivityList

    override val destinationId: Int get() = R.id.atHomeMaterialListFragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentAtHomeMaterialListBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        _viewBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewBinding) {
            atHomeMaterialListToolbar.title = navArgs.skill
            atHomeMaterialListToolbar.setNavigationOnClickListener { navigateUp() }
            atHomeMaterialListRecyclerView.setController(epoxyController)
        }

        observeError()
        observeIsLoadingAtHomeCurriculum()
        observeLiteAtHomeMaterials()
    }

    private fun observeError() {
        viewModel.error.observe(viewLifecycleOwner) {
            if (checkNotNull(it).shouldHandleEvent()) {
                showErrorDialog(it.value)
            }
        }
    }

    private fun observeIsLoadingAtHomeCurriculum() {
        viewModel.isLoadingAtHomeCurriculum.observe(viewLifecycleOwner) {
            epoxyController.setIsLoading(key = LOADING_KEY_CURRICULUM, isLoading = checkNotNull(it))
        }
    }

    private fun observeLiteAtHomeMaterials() {
        viewModel.liteAtHomeMaterials.observe(viewLifecycleOwner) { liteAtHomeMaterials ->
            epoxyController.setLiteAtHomeMaterials(liteAtHomeMaterials)
        }
    }
}
