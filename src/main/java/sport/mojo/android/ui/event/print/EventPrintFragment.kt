/*
 * Shows a preview of a PDF generated for the event from the navigation arguments and lets the user
 * share that PDF. onViewCreated creates a cache temp file and gets a FileProvider content URI for
 * it, then asks EventPrintViewModel to generate the PDF into that file. Three view-lifecycle
 * LiveData observers connect the view model to the UI: errors open a dialog, generation progress
 * drives the bottom button's loading state, and each PdfRenderer goes to the Epoxy controller. The
 * share button sends the same URI through an ACTION_SEND chooser.
 */
package sport.mojo.android.ui.event.print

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
import sport.mojo.android.databinding.FragmentEventPrintBinding
import sport.mojo.android.ui.BaseBottomButtonFragment
import sport.mojo.android.ui.pdf.epoxy.controller.PdfEpoxyController
import sport.mojo.android.util.DimensionUtils
import sport.mojo.android.util.error.ErrorUtils
import timber.log.Timber

@AndroidEntryPoint(BaseBottomButtonFragment::class)
class EventPrintFragment : Hilt_EventPrintFragment() {

  /**
   * Holds the binding only between onCreateView and onDestroyView; at any other time it is null.
   */
  private var _viewBinding: FragmentEventPrintBinding? = null

  @Inject
  lateinit var errorUtils: ErrorUtils

  private val viewModel: EventPrintViewModel by viewModels()

  private val navArgs: EventPrintFragmentArgs by navArgs()

  private lateinit var pdfEpoxyController: PdfEpoxyController

  /**
   * Throws a NullPointerException if read outside that window, for example from a callback that
   * runs after the view is destroyed.
   */
  private val viewBinding: FragmentEventPrintBinding
    get() = _viewBinding!!

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _viewBinding = FragmentEventPrintBinding.inflate(inflater, container, false)
    return viewBinding.root
  }

  override fun onDestroyView() {
    // Cleared because the fragment instance can outlive its view, and holding the binding would
    // keep the destroyed views in memory.
    _viewBinding = null
    super.onDestroyView()
  }

  override val screen get(): MojoAnalytics.Screen = MojoAnalytics.Screen.PracticePrint

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    with(viewBinding) {
      eventPrintToolbar.setNavigationOnClickListener {
        navigateUp()
      }
    }

    // Each onViewCreated call makes a new uniquely named file in the app cache directory, named
    // "event" plus random characters plus ".pdf".
    val tempFile = File.createTempFile(TEMP_FILE_PREFIX, TEMP_FILE_SUFFIX, requireContext().cacheDir)

    // FileProvider.getUriForFile throws IllegalArgumentException if this authority is not
    // configured to expose the cache directory.
    val pdfFileUri = FileProvider.getUriForFile(requireContext(), "sport.mojo.android.fileprovider", tempFile)

    val event = navArgs.event

    // The share button sends the URI of this same file, so the share carries whatever the view
    // model has written by the time of the click.
    viewModel.generatePdf(event, tempFile)

    with(viewBinding) {
      setBottomButtonTextResource(R.string.event_print_action)

      setBottomButtonOnClickListener {
        // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the content URI; setFlags
        // replaces any flags already on the intent.
        val intent = Intent(Intent.ACTION_SEND)
          .setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
          .setType(MIME_TYPE_PDF)
          .putExtra(Intent.EXTRA_STREAM, pdfFileUri)

        // startActivity throws ActivityNotFoundException when no app can handle the intent.
        // Catching it shows an error dialog instead of crashing.
        try {
          startActivity(intent)
        } catch (exception: Exception) {
          Timber.e(exception, "Unable to share event:")

          showErrorDialog(errorUtils.createMojoError(exception))
        }
      }
    }

    // This must run before the observers are registered, because the pdfRenderer observer reads
    // this lateinit field.
    pdfEpoxyController = PdfEpoxyController(DimensionUtils.getScreenWidthPx(requireActivity()))

    with(viewBinding) {
      eventPrintRecyclerView.setController(pdfEpoxyController)
    }

    // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and are
    // registered again with the next view.
    observeError()
    observeIsGenerating()
    observePdfFile()
  }

  private fun observeError() = viewModel.error.observe(viewLifecycleOwner) { errorEvent ->
    if (errorEvent.shouldHandleEvent()) {
      showErrorDialog(errorEvent.value)
    }
  }

  private fun observeIsGenerating() = viewModel.isGenerating.observe(viewLifecycleOwner) { isGenerating ->
    setBottomButtonIsLoading(isGenerating)
  }

  private fun observePdfFile() = viewModel.pdfRenderer.observe(viewLifecycleOwner) { pdfRenderer ->
    pdfEpoxyController.setPdfRenderer(pdfRenderer)
  }

  override val destinationId get(): Int = R.id.eventPrintFragment

  companion object {

    private const val MIME_TYPE_PDF = "application/pdf"

    private const val TEMP_FILE_PREFIX = "event"

    private const val TEMP_FILE_SUFFIX = ".pdf"
  }
}
