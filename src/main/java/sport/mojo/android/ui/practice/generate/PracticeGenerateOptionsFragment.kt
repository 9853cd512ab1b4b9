/*
 * Shows the ways to build a practice plan for the course and lesson received as navigation
 * arguments: browse every template, generate one automatically, or pick a skill from a gallery.
 * Each time the view is created, it asks the view model for that course's gallery options. It then
 * mirrors the view model's loading flags, one-shot error and success events, and option list onto
 * the layout through observers bound to the view lifecycle. A successful generation closes the
 * screen, and the gallery buttons are rebuilt whenever the option list is emitted again.
 */
package sport.mojo.android.ui.practice.generate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import com.google.android.material.button.MaterialButton

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.FragmentPracticeGenerateOptionsBinding
import sport.mojo.android.ui.BaseFragment
import sport.mojo.android.ui.practice.template.LessonTemplateFilterViewModel
import sport.mojo.android.util.DimensionUtils

@AndroidEntryPoint(BaseFragment::class)
class PracticeGenerateOptionsFragment : Hilt_PracticeGenerateOptionsFragment() {

    companion object {
        /**
         * Gap above each gallery button in dp, converted to pixels for every button as it is
         * built.
         */
        private const val GALLERY_OPTION_TOP_MARGIN_DP = 20
    }

    override val screen = MojoAnalytics.Screen.PracticeGenerateOptions

    private val viewModel by viewModels<PracticeGenerateOptionsViewModel>()
    private val navArgs by navArgs<PracticeGenerateOptionsFragmentArgs>()

    private var _viewBinding: FragmentPracticeGenerateOptionsBinding? = null
    /**
     * Usable only between onCreateView and onDestroyView; reading it outside that window throws
     * IllegalStateException from checkNotNull.
     */
    private val viewBinding get() = checkNotNull(_viewBinding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentPracticeGenerateOptionsBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Drops the reference so the fragment keeps no hold on the destroyed view hierarchy while
        // the fragment instance lives on.
        _viewBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.practiceGenerateOptionsToolbar.setNavigationOnClickListener {
            navigateUp()
        }

        viewBinding.practiceGenerateViewAllButton.setOnClickListener {
            mojoAnalytics.recordButtonTappedEvent(MojoAnalytics.Button.ViewAllPracticePlans, screen)

            safeNavigate(
                PracticeGenerateOptionsFragmentDirections
                    .actionPracticeGenerateOptionsFragmentToLessonTemplateFilterFragment(
                        LessonTemplateFilterViewModel.Action.New,
                        navArgs.course,
                        navArgs.lesson
                    )
            )
        }

        viewBinding.practiceGenerateOptionsCreateButton.setOnClickListener {
            mojoAnalytics.recordButtonTappedEvent(MojoAnalytics.Button.CreateAutomatically, screen)

            // No result is returned here; progress arrives through isGeneratingLesson and
            // completion through successfullyGeneratedLesson.
            viewModel.generateLesson(navArgs.course.id, navArgs.lesson.id)
        }

        // Runs on every view creation, so coming back to this screen with a new view triggers a
        // fresh fetch.
        viewModel.fetchGalleryOptions(navArgs.course.id)

        observeError()
        observeIsGeneratingLesson()
        observeSuccessfullyGeneratedLesson()
        observeIsFetchingGalleryOptions()
        observeGalleryOptions()
    }

    private fun observeError() {
        viewModel.error.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                showErrorDialog(event.value)
            }
        }
    }

    private fun observeIsGeneratingLesson() {
        // Keeps the create button in its loading state for as long as the view model reports
        // generation in progress.
        viewModel.isGeneratingLesson.observe(viewLifecycleOwner) { isGenerating ->
            viewBinding.practiceGenerateOptionsCreateButton.setIsLoading(isGenerating)
        }
    }

    private fun observeSuccessfullyGeneratedLesson() {
        viewModel.successfullyGeneratedLesson.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                // Leaves the screen once generation succeeds, but only when shouldHandleEvent
                // allows it, as with errors.
                navigateUp()
            }
        }
    }

    private fun observeIsFetchingGalleryOptions() {
        viewModel.isFetchingGalleryOptions.observe(viewLifecycleOwner) { isFetching ->
            if (isFetching) {
                viewBinding.practiceGenerateOptionsProgressIndicator.visibility = View.VISIBLE
            } else {
                viewBinding.practiceGenerateOptionsProgressIndicator.visibility = View.GONE
            }
        }
    }

    private fun observeGalleryOptions() {
        viewModel.galleryOptions.observe(viewLifecycleOwner) { galleryOptions ->
            viewBinding.practiceGenerateOptionsContainer.removeAllViews()

            // Buttons are added in reverse list order, so the last option in the list ends up
            // first in the container.
            galleryOptions.asReversed().forEach { option ->
                val button = layoutInflater.inflate(
                    R.layout.practice_generate_gallery_option_button,
                    viewBinding.practiceGenerateOptionsContainer,
                    false
                ) as MaterialButton

                button.text = option.title

                // The cast assumes the container is a LinearLayout; the margin is converted for
                // the current screen density.
                val params = button.layoutParams as LinearLayout.LayoutParams
                params.topMargin = DimensionUtils.dpToPx(requireContext(), GALLERY_OPTION_TOP_MARGIN_DP)
                button.layoutParams = params

                button.setOnClickListener {
                    // Uppercases only the first character using the default locale, so "passing"
                    // becomes "Passing". The same string serves as both the analytics button name
                    // and the skill argument.
                    val galleryOptionSkill = option.skill.replaceFirstChar {
                        if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                    }

                    mojoAnalytics.recordButtonTappedEvent(galleryOptionSkill, screen)

                    safeNavigate(
                        PracticeGenerateOptionsFragmentDirections
                            .actionPracticeGenerateOptionsFragmentToLessonTemplateListFragment(
                                navArgs.course, navArgs.lesson, galleryOptionSkill
                            )
                    )
                }

                viewBinding.practiceGenerateOptionsContainer.addView(button)
            }
        }
    }
}
