/*
 * Shows a screen whose back button, error dialogs, loading indicator and exit after saving are
 * driven by LiveData from TemplateViewModel. onCreateView inflates the binding, onViewCreated
 * wires the toolbar and registers the observers, and onDestroyView drops the binding. So
 * viewBinding may only be read between those two callbacks. Error and save-success values arrive
 * as events that are acted on only when shouldHandleEvent allows it.
 */
package sport.mojo.android.ui.template

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.FragmentTemplateBinding
import sport.mojo.android.ui.BaseFragment
import sport.mojo.android.util.AnimationUtils

/**
 * The annotation argument names BaseFragment as the superclass of the generated
 * Hilt_TemplateFragment, which performs the injection before this class runs.
 */
@AndroidEntryPoint(BaseFragment::class)
class TemplateFragment : Hilt_TemplateFragment() {

    private var _viewBinding: FragmentTemplateBinding? = null
    private val viewBinding: FragmentTemplateBinding get() = _viewBinding!!

    private val viewModel: TemplateViewModel by viewModels()
    private val navArgs: TemplateFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _viewBinding = FragmentTemplateBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Cleared because the fragment can outlive its view, and holding the binding would keep
        // the destroyed view hierarchy alive.
        _viewBinding = null
        super.onDestroyView()
    }

    override val screen = MojoAnalytics.Screen.Placeholder
    override val destinationId = R.id.templateFragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.templateToolbar.setNavigationOnClickListener { navigateUp() }

        viewLifecycleOwner.lifecycleScope.launch {
            delay(400)
        }

        observeError()
        observeIsLoading()
        observeIsSaving()
        observeSuccessfullySaved()
    }

    private fun observeError() {
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed and avoids
        // stacking duplicate observers when the view is recreated.
        viewModel.error.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                showErrorDialog(event.value)
            }
        }
    }

    private fun observeIsLoading() {
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            setLoadingIndicatorIsVisible(isLoading)
        }
    }

    private fun observeIsSaving() {
        viewModel.isSaving.observe(viewLifecycleOwner) { isSaving ->
            // Saving state is not shown yet.
        }
    }

    private fun observeSuccessfullySaved() {
        viewModel.successfullySaved.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                navigateUp()
            }
        }
    }

    private fun setLoadingIndicatorIsVisible(isVisible: Boolean) {
        if (isVisible) {
            viewBinding.templateProgressIndicator.visibility = View.VISIBLE
        } else {
            // If the indicator is already gone there is nothing to hide, so the crossfade between
            // content and indicator is skipped.
            if (viewBinding.templateProgressIndicator.visibility == View.GONE) return
            AnimationUtils.crossfadeViews(
                viewBinding.templateContent,
                viewBinding.templateProgressIndicator
            )
        }
    }
}
