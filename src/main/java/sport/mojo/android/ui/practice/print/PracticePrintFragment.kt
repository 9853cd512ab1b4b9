/*
 * Shows a lesson as a PDF and lets the user share it. onViewCreated creates an empty temp file in
 * the cache directory and gets a content URI for it, then has the view model write the lesson's
 * PDF into that file. The fragment observes the view model's error, isGenerating and pdfRenderer
 * LiveData: these show a dialog, toggle the bottom button's loading state and feed pages to the
 * Epoxy controller. The bottom button sends the URI through an ACTION_SEND chooser. The binding
 * lives only between onCreateView and onDestroyView.
 */
package sport.mojo.android.ui.practice.print

import sport.mojo.android.ui.BaseBottomButtonFragment
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.FragmentPracticePrintBinding
import sport.mojo.android.http.error.ErrorParser
import sport.mojo.android.ui.pdf.epoxy.controller.PdfEpoxyController
import sport.mojo.android.util.DimensionUtils
import timber.log.Timber

@AndroidEntryPoint(BaseBottomButtonFragment::class)
class PracticePrintFragment : Hilt_PracticePrintFragment() {
    override val destinationId get() = R.id.practicePrintFragment

    private var _viewBinding: FragmentPracticePrintBinding? = null
    /**
     * checkNotNull throws IllegalStateException if this is read before onCreateView or after
     * onDestroyView.
     */
    private val viewBinding get() = checkNotNull(_viewBinding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentPracticePrintBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Cleared so the fragment holds no views once they are destroyed. Any later viewBinding
        // access throws.
        _viewBinding = null
        super.onDestroyView()
    }

    private val viewModel: PracticePrintViewModel by viewModels()
    private val navArgs: PracticePrintFragmentArgs by navArgs()

    override val screen: MojoAnalytics.Screen
        get() = MojoAnalytics.Screen.PracticePrint

    @Inject
    lateinit var errorParser: ErrorParser

    private lateinit var pdfEpoxyController: PdfEpoxyController

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.practicePrintToolbar.setNavigationOnClickListener { navigateUp() }

        // Each call to onViewCreated makes a new file. createTempFile puts a unique part between
        // "practice" and ".pdf".
        val file = File.createTempFile(
            FILE_PREFIX,
            FILE_SUFFIX,
            requireContext().cacheDir
        )

        val uri = try {
            // getUriForFile throws IllegalArgumentException when the file lies outside the paths
            // set up for this authority.
            FileProvider.getUriForFile(
                requireContext(),
                FILE_PROVIDER_AUTHORITY,
                file
            )
        } catch (e: IllegalArgumentException) {
            Timber.e(e, "Unable to determine file URI:")
            val mojoError = errorParser.parseError(e)
            showErrorDialog(mojoError)

            // The screen stays open. The share intent is then built with a null stream extra.
            null
        }

        setBottomButtonTextResource(R.string.practice_print_action)

        setBottomButtonOnClickListener {
            // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the content URI without a
            // file path.
            val intent = Intent(Intent.ACTION_SEND)
                .setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .setType(MIME_TYPE_PDF)
                .putExtra(Intent.EXTRA_STREAM, uri)

            try {
                // With no app able to take the intent, startActivity throws
                // ActivityNotFoundException. The broad catch turns that into an error dialog.
                startActivity(intent)
            } catch (e: Exception) {
                Timber.e(e, "Unable to share practice:")
                val mojoError = errorParser.parseError(e)
                showErrorDialog(mojoError)
            }
        }

        val maxWidth = DimensionUtils.getScreenWidthPx(requireActivity())

        // Page bitmaps are sized to the screen width in pixels.
        pdfEpoxyController = PdfEpoxyController(maxWidth)

        viewBinding.practicePrintRecyclerView.setController(pdfEpoxyController)

        val lesson = navArgs.lesson
        // Generation starts before the observers below are attached. LiveData hands each new
        // observer its latest value, so an early result is still shown.
        viewModel.generatePdf(lesson = lesson, file = file)

        observeError()
        observeIsGenerating()
        observePdfFile()
    }

    private fun observeError() {
        viewModel.error.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                val error = event.value
                showErrorDialog(error)
            }
        }
    }

    private fun observeIsGenerating() {
        viewModel.isGenerating.observe(viewLifecycleOwner) { isGenerating ->
            setBottomButtonIsLoading(isGenerating)
        }
    }

    private fun observePdfFile() {
        // pdfEpoxyController is lateinit. This observer must be registered after the controller is
        // assigned in onViewCreated.
        viewModel.pdfRenderer.observe(viewLifecycleOwner) { renderer ->
            pdfEpoxyController.setPdfRenderer(renderer)
        }
    }

    companion object {
        private const val FILE_PREFIX = "practice"
        private const val FILE_SUFFIX = ".pdf"
        private const val FILE_PROVIDER_AUTHORITY = "sport.mojo.android.fileprovider"
        private const val MIME_TYPE_PDF = "application/pdf"
    }
}
