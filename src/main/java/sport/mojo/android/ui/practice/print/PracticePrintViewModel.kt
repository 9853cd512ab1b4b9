/*
 * Builds a multi-page PDF practice sheet for a lesson on a background coroutine, writes it to a
 * file the caller supplies, and exposes a PdfRenderer over that file plus progress and error
 * events as LiveData. generatePdf drives the layout through a shared cursor: newPage opens a page
 * and resets currentY, addVerticalSpace and drawMultiLineText move currentY down and may break to
 * a new page, and finishPage closes the page. PdfDocument allows only one open page at a time, so
 * every newPage must be matched by a finishPage before the next one. The first page holds the
 * lesson summary, and each activity then starts on a page of its own. onCleared closes the
 * renderer and deletes the file.
 */
package sport.mojo.android.ui.practice.print

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.VectorDrawable
import android.graphics.pdf.PdfDocument
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.text.Layout
import android.text.StaticLayout
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import androidx.core.content.ContextCompat
import androidx.core.graphics.withTranslation
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coil.imageLoader
import coil.request.ImageRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.noties.markwon.Markwon
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sport.mojo.android.R
import sport.mojo.android.api.model.LessonDto
import sport.mojo.android.extensions.model.getEquipmentDisplayString
import sport.mojo.android.http.error.ErrorParser
import sport.mojo.android.http.error.MojoError
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.DateTimeUtils
import sport.mojo.android.util.MarkwonFactory
import timber.log.Timber

/**
 * Holds mutable drawing state (current page, cursor, document), so one instance produces a single
 * PDF; later generatePdf calls return early.
 */
@HiltViewModel
class PracticePrintViewModel @Inject constructor(
    private val errorParser: ErrorParser,
    @ApplicationContext private val applicationContext: Context
) : ViewModel() {

    /**
     * One-shot error events; posted with postValue because they come from the IO coroutine.
     */
    private val _error = MutableLiveData<DataEvent<MojoError>>()
    val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

    /**
     * Set to true when the coroutine starts and back to false after the file is written or writing
     * fails.
     */
    private val _isGenerating = MutableLiveData<Boolean>()
    val isGenerating: LiveData<Boolean> = _isGenerating.asImmutableLiveData()

    /**
     * Renderer over a read-only descriptor of the written file; onCleared closes it.
     */
    private val _pdfRenderer = MutableLiveData<PdfRenderer>()
    val pdfRenderer: LiveData<PdfRenderer> = _pdfRenderer.asImmutableLiveData()

    /**
     * The page currently being drawn.
     */
    lateinit var currentPage: PdfDocument.Page

    /**
     * Whether [currentPage] has been started and not yet finished.
     */
    private var isPageOpen = false

    /**
     * The index of the page currently being drawn.
     */
    var currentPageIndex: Int = 0

    /**
     * The current Y coordinate in the page's content area.
     */
    var currentY: Float = 0F

    /**
     * The current X coordinate in the page's content area.
     */
    var currentX: Float = MARGIN_LEFT_RIGHT_PX.toFloat()

    /**
     * The PdfDocument instance that is rendered.
     */
    var pdfDocument: PdfDocument = PdfDocument()

    /**
     * The [File] for the generated PDF file.
     */
    private var file: File? = null

    /**
     * The [Paint] to be used for generating text-paragraphs.
     */
    private val titleTextPaint = TextPaint().apply {
        // Title paint: bold, 20 units and purple, used for the lesson title and for each activity
        // name.
        typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        textSize = TITLE_TEXT_SIZE_PX
        letterSpacing = TITLE_LETTER_SPACING
        color = applicationContext.getColor(R.color.mojo_purple_primary)
    }
    /**
     * Body paint for values, the overview list and the rendered markdown of each activity.
     */
    private val bodyTextPaint = TextPaint().apply {
        typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
        textSize = BODY_TEXT_SIZE_PX
        letterSpacing = BODY_LETTER_SPACING
        color = applicationContext.getColor(R.color.mojo_true_black)
    }
    /**
     * Bold black paint for the section labels drawn above each body value.
     */
    private val headerTextPaint = TextPaint().apply {
        typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        textSize = BODY_TEXT_SIZE_PX
        letterSpacing = HEADER_LETTER_SPACING
        color = applicationContext.getColor(R.color.mojo_true_black)
    }
    /**
     * Purple variant of the header paint, used only for the duration line under each activity
     * name.
     */
    private val headerPurpleTextPaint = TextPaint().apply {
        typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        textSize = BODY_TEXT_SIZE_PX
        letterSpacing = HEADER_LETTER_SPACING
        color = applicationContext.getColor(R.color.mojo_purple_primary)
    }
    /**
     * Stroke paint for the 1-unit horizontal rule drawn under the title.
     */
    private val linePaint = Paint().apply {
        color = applicationContext.getColor(R.color.mojo_true_black)
        strokeWidth = LINE_STROKE_WIDTH_PX
        style = Paint.Style.STROKE
    }

    /**
     * The [Markwon] object used to render markdown.
     */
    private val markwon: Markwon = MarkwonFactory.getMarkwon(applicationContext)

    /**
     * Generates a PDF from the data contained in the [lesson].
     */
    fun generatePdf(lesson: LessonDto, file: File) {
        // Second and later calls return here, so the document, which is closed after the first
        // run, is never reused.
        if (!(hasStartedGeneratingPdf)) {
            hasStartedGeneratingPdf = true
        } else {
            return
        }

        // Kept so that onCleared can delete the generated file.
        this.file = file

        // Runs on IO because the image loader's execute suspends on network or disk and writing
        // the file blocks.
        viewModelScope.launch(Dispatchers.IO) {
            _isGenerating.postValue(true)

            // The first page must be open before any drawing, since currentPage is lateinit until
            // newPage assigns it.
            newPage()

            val logoBitmap = getBitmap(applicationContext, R.drawable.mojo_logo)
            logoBitmap?.let {
                // Scales the logo to 20 units tall while keeping its aspect ratio: a 200×50 bitmap
                // gives scaleFactor 4, width 80, and both scales 0.4; it is centred at x = (612 −
                // 80) / 2 = 266.
                val scaleFactor = it.width.toFloat() / it.height.toFloat()
                val scaledLogoWidth = LOGO_HEIGHT_PX * scaleFactor
                val scaleWidth = scaledLogoWidth / it.width.toFloat()
                val scaledLogoHeight = LOGO_HEIGHT_PX
                val scaleHeight = scaledLogoHeight / it.height.toFloat()

                val matrix = Matrix()
                matrix.setScale(scaleWidth, scaleHeight)

                currentPage.canvas.withTranslation(
                    ((PAGE_WIDTH_PS - scaledLogoWidth) / 2),
                    currentY
                ) {
                    drawBitmap(it, matrix, Paint(Paint.FILTER_BITMAP_FLAG))
                }

                // currentY starts at 36 after newPage, so the logo fills 36 to 56.
                currentY += LOGO_HEIGHT_PX
            }

            addVerticalSpace(VERTICAL_SPACE_MEDIUM_PX)

            // Uses the localized default title when the lesson has no name; both cases are
            // uppercased with the default locale.
            drawMultiLineText(
                text = lesson.name?.uppercase(Locale.getDefault())
                    ?: applicationContext.getString(R.string.practice_print_title).uppercase(Locale.getDefault()),
                textPaint = titleTextPaint,
                alignment = Layout.Alignment.ALIGN_CENTER
            )

            addVerticalSpace(VERTICAL_SPACE_MEDIUM_PX)

            // The rule spans the content width, from the left margin at 48 to 612 − 48 = 564, at
            // the current cursor height.
            currentPage.canvas.drawLine(
                currentX,
                currentY,
                PAGE_WIDTH_PS.toFloat() - MARGIN_LEFT_RIGHT_PX.toFloat(),
                currentY,
                linePaint
            )
            // Moves the cursor past the 1-unit stroke.
            currentY += 1

            addVerticalSpace(VERTICAL_SPACE_LARGE_PX)

            // The date block is skipped only for a first lesson that is not yet completed.
            if (!lesson.isFirstLesson || lesson.isCompleted) {
                drawMultiLineText(
                    text = applicationContext.getString(R.string.practice_print_date),
                    textPaint = headerTextPaint
                )
                // Date and time come from the same startTime converted to the system zone, each in
                // the short localized style, and are joined with " @ ".
                drawMultiLineText(
                    text = "${
                        DateTimeFormatter
                            .ofLocalizedDate(FormatStyle.SHORT)
                            .format(DateTimeUtils.toLocalDateTimeInSystemZone(lesson.startTime).toLocalDate())
                    } @ ${
                        DateTimeFormatter
                            .ofLocalizedTime(FormatStyle.SHORT)
                            .format(DateTimeUtils.toLocalDateTimeInSystemZone(lesson.startTime))
                    }",
                    textPaint = bodyTextPaint
                )

                addVerticalSpace(VERTICAL_SPACE_LARGE_PX)
            }

            drawMultiLineText(
                text = applicationContext.getString(R.string.practice_print_duration),
                textPaint = headerTextPaint
            )
            // Minutes are truncated to a whole number before formatting.
            drawMultiLineText(
                text = applicationContext.getString(
                    R.string.practice_duration_minutes, lesson.duration.totalMinutes?.toInt()
                ),
                textPaint = bodyTextPaint
            )

            addVerticalSpace(VERTICAL_SPACE_LARGE_PX)

            drawMultiLineText(
                text = applicationContext.getString(R.string.practice_print_overview),
                textPaint = headerTextPaint
            )
            // Each activity becomes one tab-indented bullet line, for example two activities give
            // "\t•  A - …\n\t•  B - …"; an empty list yields only the prefix "\t•  ".
            val activitiesOverview =
                lesson.activities.joinToString(
                    separator = "\n\t•  ",
                    prefix = "\t•  ",
                    transform = {
                        val timeString = applicationContext.getString(
                            R.string.practice_print_minutes,
                            it.duration.totalMinutes?.toInt()
                        )
                        "${it.material.name} - ${timeString}"
                    }
                )
            drawMultiLineText(
                text = activitiesOverview,
                textPaint = bodyTextPaint
            )

            addVerticalSpace(VERTICAL_SPACE_LARGE_PX)

            // The description section is drawn only when a description exists; trimming drops
            // leading and trailing whitespace.
            lesson.description?.let {
                val description = it.trim()
                drawMultiLineText(
                    text = applicationContext.getString(R.string.practice_print_description),
                    textPaint = headerTextPaint
                )
                drawMultiLineText(text = description, textPaint = bodyTextPaint)

                addVerticalSpace(VERTICAL_SPACE_LARGE_PX)
            }

            // Closes the summary page, whichever page it ended on, so that each activity below
            // starts on a fresh page.
            finishPage()

            lesson.activities.forEach { activity ->
                newPage()

                drawMultiLineText(
                    text = activity.material.name,
                    textPaint = titleTextPaint
                )
                drawMultiLineText(
                    text = applicationContext.getString(
                        R.string.practice_print_duration_minutes,
                        activity.duration.totalMinutes?.toInt()
                    ),
                    textPaint = headerPurpleTextPaint
                )

                addVerticalSpace(VERTICAL_SPACE_LARGE_PX)

                // Activities without a graphic URL go straight to their text.
                val graphicUrl = activity.material.graphicUrl
                if (graphicUrl != null) {
                    // Hardware bitmaps cannot be drawn on a software canvas such as a PDF page, so
                    // hardware allocation is turned off.
                    val diagramRequest =
                        ImageRequest.Builder(applicationContext)
                            .data(graphicUrl)
                            .allowHardware(false)
                            .build()
                    val imageLoader = applicationContext.imageLoader
                    val diagramResult = imageLoader.execute(diagramRequest)
                    // A failed load or a non-bitmap drawable gives null; the diagram is then
                    // skipped, but the spacing below still applies.
                    val bitmap = (diagramResult.drawable as? BitmapDrawable)?.bitmap

                    if (bitmap != null) {
                        // Scales the diagram to 200 units tall with its aspect ratio kept: a
                        // 400×300 bitmap gives scaleFactor 1.333, width 266.7 and both scales
                        // 0.667. It is drawn at the left margin.
                        val scaledDiagramHeight = DIAGRAM_HEIGHT_PX
                        val scaleFactor =
                            bitmap.width.toFloat() / bitmap.height.toFloat()
                        val scaledDiagramWidth = scaledDiagramHeight * scaleFactor
                        val scaleWidth =
                            scaledDiagramWidth / bitmap.width.toFloat()
                        val scaleHeight = scaledDiagramHeight / bitmap.height.toFloat()
                        val matrix = Matrix()
                        matrix.setScale(scaleWidth, scaleHeight)

                        currentPage.canvas.withTranslation(
                            x = currentX,
                            y = currentY
                        ) {
                            drawBitmap(bitmap, matrix, Paint(Paint.FILTER_BITMAP_FLAG))
                        }

                        currentY += scaledDiagramHeight
                    }

                    addVerticalSpace(VERTICAL_SPACE_LARGE_PX)

                    // Force a page break here if we're close to the bottom
                    if (currentY > PAGE_HEIGHT_PS - MARGIN_TOP_BOTTOM_PX) {
                        finishPage()
                        newPage()
                    }
                }

                // Builds markdown with two uppercase level-3 headings: the description (empty when
                // null), then the equipment list using "*" as its bullet marker, followed by the
                // instructions.
                val stringBuilder = StringBuilder()
                    .append(
                        "### ${
                            applicationContext.getString(R.string.practice_print_description)
                                .uppercase(Locale.getDefault())
                        }"
                    ).append("\n")
                    .append(activity.material.description ?: "").append("\n")
                    .append(
                        "### ${
                            applicationContext.getString(R.string.practice_print_equipment)
                                .uppercase(Locale.getDefault())
                        }"
                    ).append("\n")
                    .append(activity.material.getEquipmentDisplayString(applicationContext, "*")).append("\n")
                    .append(activity.material.instructions)

                // Markwon parses the markdown into styled text, which drawMultiLineText lays out
                // with its spans kept.
                val markdown = markwon.toMarkdown(stringBuilder.toString())
                drawMultiLineText(
                    text = markdown,
                    textPaint = bodyTextPaint
                )

                // Closes the last page used by this activity.
                finishPage()
            }

            // Writes every finished page; use closes the stream even when writing throws.
            try {
                FileOutputStream(file)
                    .use { pdfDocument.writeTo(it) }

                // The renderer reads the same file through a read-only descriptor; once it is
                // posted, onCleared owns closing it.
                val parcelFileDescriptor =
                    ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
                _pdfRenderer.postValue(PdfRenderer(parcelFileDescriptor))

                _isGenerating.postValue(false)
            } catch (e: IOException) {
                Timber.e(e, "Error generating PDF:")
                val error = errorParser.parseError(e)
                _error.postValue(DataEvent(error))
                _isGenerating.postValue(false)
            } finally {
                // Closes the document whether or not the write succeeded.
                pdfDocument.close()
            }
        }.invokeOnCompletion {
            if (isPageOpen) {
                finishPage()
            }
            pdfDocument.close()
        }
    }

    /**
     * Keeps track of whether or not we have started generating the PDF.
     */
    private var hasStartedGeneratingPdf = false

    /**
     * Adds a vertical space to the page.
     */
    private fun addVerticalSpace(pixels: Int) {
        // Example: with currentY at 740, adding 20 gives 760, which is past 792 − 36 = 756, so a
        // new page opens and the cursor resets to 36; the added space is not carried over.
        currentY += pixels
        if (currentY > PAGE_HEIGHT_PS - MARGIN_TOP_BOTTOM_PX) {
            finishPage()
            newPage()
        }
    }

    /**
     * Creates and starts a new page.
     */
    private fun newPage() {
        // Every page is 612×792 user units, which is US Letter at 72 units per inch.
        val pageInfo = PdfDocument.PageInfo.Builder(PAGE_WIDTH_PS, PAGE_HEIGHT_PS, currentPageIndex).create()
        val page = pdfDocument.startPage(pageInfo)
        // Sets the canvas density to 72 dpi, the PDF user-unit resolution, so density-based bitmap
        // scaling matches page units.
        page.canvas.density = CANVAS_DENSITY_DPI
        currentPage = page
        isPageOpen = true
        // The cursor restarts at the top margin on every new page.
        currentY = MARGIN_TOP_BOTTOM_PX.toFloat()
    }

    /** Finishes the page currently being edited. */
    private fun finishPage() {
        // Must come before the next startPage, because the document accepts only one open page.
        pdfDocument.finishPage(currentPage)
        isPageOpen = false
    }

    /**
     * Draws text on the page (respecting the margins).
     * If the text is too long for the remaining height of the page, it will
     * spill over into another page.
     */
    fun drawMultiLineText(
        text: CharSequence,
        textPaint: TextPaint,
        start: Int = 0,
        end: Int = text.length,
        width: Int = (PAGE_WIDTH_PS - (MARGIN_LEFT_RIGHT_PX * 2)),
        alignment: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL,
        textDir: TextDirectionHeuristic = TextDirectionHeuristics.LTR,
        spacingAdd: Float = 0F,
        spacingMult: Float = 1F,
        hyphenationFrequency: Int = Layout.HYPHENATION_FREQUENCY_NONE,
        breakStrategy: Int = Layout.BREAK_STRATEGY_HIGH_QUALITY
    ) {
        // This full layout is used only to find the lines where pages break; the default width is
        // 612 − 96 = 516.
        val staticLayout = StaticLayout.Builder
            .obtain(text, start, end, textPaint, width)
            .setAlignment(alignment)
            .setTextDirection(textDir)
            .setLineSpacing(spacingAdd, spacingMult)
            .setHyphenationFrequency(hyphenationFrequency)
            .setBreakStrategy(breakStrategy)
            .build()

        val textChunks = mutableListOf<CharSequence>()
        var lineIndex = 0

        // Split the text into chunks that each fit on one page
        while (lineIndex < staticLayout.lineCount) {
            // Height available to this chunk: the first chunk gets what is left below the cursor
            // less two margins plus one more as slack, for example 792 − 108 − 100 = 584 at
            // currentY 100; later chunks get a full 720.
            var y = if (lineIndex == 0) {
                PAGE_HEIGHT_PS - (3 * MARGIN_TOP_BOTTOM_PX) - currentY.toInt()
            } else {
                PAGE_HEIGHT_PS - (2 * MARGIN_TOP_BOTTOM_PX)
            }

            val lineTop = staticLayout.getLineTop(lineIndex)
            // Turns the page height into a layout offset from this chunk's first line, so
            // getLineForVertical returns the line at the bottom of that height.
            y += lineTop
            var endLineIndex = staticLayout.getLineForVertical(y)

            val bottom = staticLayout.getLineBottom(endLineIndex)
            // Drops that end line when its bottom reaches more than one full content height (720)
            // below the chunk's top.
            val remainder = bottom - (lineTop + (PAGE_HEIGHT_PS - (MARGIN_TOP_BOTTOM_PX * 2)))
            if (remainder > 0) {
                endLineIndex--
            }

            // The chunk runs from the start of its first line to the end of its last; subSequence
            // keeps spans from styled text.
            val start = staticLayout.getLineStart(lineIndex)
            val endTwo = staticLayout.getLineEnd(endLineIndex)

            textChunks.add(text.subSequence(start, endTwo))

            // The next chunk starts at the line after this chunk's last line.
            lineIndex = endLineIndex + 1
        }

        // Each chunk is laid out again on its own, so it is drawn from its own top at the cursor.
        for ((index, chunk) in textChunks.withIndex()) {
            val layout = StaticLayout.Builder
                .obtain(chunk, 0, chunk.length, textPaint, width)
                .setAlignment(alignment)
                .setTextDirection(textDir)
                .setLineSpacing(spacingAdd, spacingMult)
                .setHyphenationFrequency(hyphenationFrequency)
                .setBreakStrategy(breakStrategy)
                .build()
            // Chunks after the first each open a new page, and the cursor resets to the top
            // margin.
            if (index != 0) {
                finishPage()
                newPage()
            }
            currentPage.canvas.withTranslation(x = currentX, y = currentY) {
                layout.draw(this)
            }
            // Moves the cursor down by the drawn chunk's height so later content follows it.
            currentY += layout.height
        }
    }

    /**
     * Bitmap drawables are returned as they are, vector drawables are rasterized, and any other
     * type throws IllegalArgumentException.
     */
    private fun getBitmap(context: Context, drawableId: Int): Bitmap {
        return when (val drawable = ContextCompat.getDrawable(context, drawableId)) {
            is BitmapDrawable -> (drawable as BitmapDrawable).bitmap
            is VectorDrawable -> getBitmap(drawable as VectorDrawable)
            else -> throw IllegalArgumentException("Unsupported drawable type.")
        }
    }

    private fun getBitmap(vectorDrawable: VectorDrawable): Bitmap {
        // Rasterizes at the drawable's intrinsic size in ARGB_8888, drawing it to fill the whole
        // bitmap.
        val bitmap = Bitmap.createBitmap(
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        vectorDrawable.setBounds(0, 0, canvas.width, canvas.height)
        vectorDrawable.draw(canvas)

        return bitmap
    }

    /**
     * Releases the renderer and deletes the generated file when the ViewModel is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        _pdfRenderer.value?.close()
        try {
            file?.delete()
        } catch (e: Exception) {
            Timber.e(e, "Unable to delete practice print file:")
            errorParser.parseError(e)
        }
    }

    /**
     * Page geometry in PDF user units: the content area is 516 wide and 720 tall inside the 48 and
     * 36 unit margins.
     */
    companion object {
        /** The width of a PS PDF page, measured in user units (1/72 of an inch). */
        private const val PAGE_WIDTH_PS = 612

        /** The height of a PS PDF page, measured in user units (1/72 of an inch). */
        private const val PAGE_HEIGHT_PS = 792

        /** The top and bottom margins of the page, specified in user units. */
        private const val MARGIN_TOP_BOTTOM_PX = 36

        /** The left and right margins of the page, specified in user units. */
        private const val MARGIN_LEFT_RIGHT_PX = 48

        /** The width of the available content area in user units. */
        private const val CONTENT_AREA_WIDTH = PAGE_WIDTH_PS - (MARGIN_LEFT_RIGHT_PX * 2)

        /** The height of the available content area in user units. */
        private const val CONTENT_AREA_HEIGHT = PAGE_HEIGHT_PS - (MARGIN_TOP_BOTTOM_PX * 2)

        /** The Dpi of the PDF canvas when printing. */
        private const val CANVAS_DENSITY_DPI = 72

        /** The height of the MOJO logo. */
        private const val LOGO_HEIGHT_PX = 20

        /** A vertical space of 10 px. */
        private const val VERTICAL_SPACE_MEDIUM_PX = 10

        /** A vertical space of 20 px. */
        private const val VERTICAL_SPACE_LARGE_PX = 20

        /** The font size of title text, measured in user units (1/72" if Dpi is set to 72). */
        private const val TITLE_TEXT_SIZE_PX = 20F

        /** The font size of body text, measured in user units (1/72" if Dpi is set to 72). */
        private const val BODY_TEXT_SIZE_PX = 15F

        /** The letter spacing of the title text. */
        private const val TITLE_LETTER_SPACING = 0.03F

        /** The letter spacing of the header text. */
        private const val HEADER_LETTER_SPACING = 0.05F

        /** The letter spacing of the body text. */
        private const val BODY_LETTER_SPACING = 0.05F

        /** The height of each activity diagram in user units. */
        private const val DIAGRAM_HEIGHT_PX = 200

        /** The stroke width in user units (1/Dpi") of lines drawn on the pdf. */
        private const val LINE_STROKE_WIDTH_PX = 1F
    }
}
