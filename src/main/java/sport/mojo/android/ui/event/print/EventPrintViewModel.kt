/*
 * Builds a printable PDF for a lesson event on a background coroutine, writes it to a
 * caller-supplied file, and then exposes a PdfRenderer for that file through LiveData. generatePdf
 * drives the layout. It draws a centred logo and, for lesson events, a summary page and then one
 * or more pages per activity. All drawing goes through a shared cursor made of currentPage,
 * currentX and currentY, which newPage, finishPage, addVerticalSpace and drawMultiLineText read
 * and advance. newPage must open a page before anything is drawn, and every opened page must be
 * finished before the next is started or the document is written. onCleared closes the posted
 * renderer and deletes the file.
 */
package sport.mojo.android.ui.event.print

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
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import coil.Coil
import coil.request.ImageRequest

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
import sport.mojo.android.api.model.EventDto
import sport.mojo.android.api.model.EventType
import sport.mojo.android.extensions.model.getDisplayString
import sport.mojo.android.extensions.model.getEquipmentDisplayString
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.DateTimeUtils
import sport.mojo.android.util.MarkwonFactory
import sport.mojo.android.util.error.ErrorUtils
import sport.mojo.android.util.error.MojoError

import timber.log.Timber

/**
 * Holds the page cursor and paints for a single PDF generation. The application context is used
 * for resources, image loading and Markwon, so the ViewModel never keeps an Activity.
 */
class EventPrintViewModel @Inject constructor(
    private val errorUtils: ErrorUtils,
    @ApplicationContext val applicationContext: Context,
) : ViewModel() {

    /**
     * Posted only from the IOException branch of generatePdf, wrapped in a DataEvent.
     */
    private val _error = MutableLiveData<DataEvent<MojoError>>()
    val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

    /**
     * Posted true when the generation coroutine starts. It is posted false after the renderer is
     * posted, or when an IOException is caught.
     */
    private val _isGenerating = MutableLiveData<Boolean>()
    val isGenerating: LiveData<Boolean> = _isGenerating.asImmutableLiveData()

    /**
     * Never reset, so only the first generatePdf call on a ViewModel produces a document; later
     * calls return immediately.
     */
    private var hasStartedGeneratingPdf = false

    /**
     * Receives the renderer only after the PDF has been fully written and reopened; onCleared
     * closes it.
     */
    private val _pdfRenderer = MutableLiveData<PdfRenderer>()
    val pdfRenderer: LiveData<PdfRenderer> = _pdfRenderer.asImmutableLiveData()

    /**
     * Kept so that onCleared can delete the generated file.
     */
    private var file: File? = null

    var pdfDocument: PdfDocument = PdfDocument()
    /**
     * Passed as the page number to each PageInfo built by newPage.
     */
    var currentPageIndex: Int = 0
    /**
     * Assigned only by newPage, so generatePdf has to call newPage before any drawing touches the
     * canvas.
     */
    lateinit var currentPage: PdfDocument.Page
    /**
     * Left edge for every drawing call, which translates the canvas here; it stays at the 48 px
     * margin.
     */
    var currentX: Float = MARGIN_LEFT_RIGHT_PX.toFloat()
    /**
     * Vertical cursor: newPage resets it to the top margin, and each drawn element, gap or divider
     * moves it down by its own height.
     */
    var currentY: Float = 0F

    /**
     * Bold 20 px purple, used for the lesson title and for each activity title.
     */
    private val titleTextPaint = TextPaint().apply {
        typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        textSize = TITLE_TEXT_SIZE_PX
        letterSpacing = TITLE_LETTER_SPACING
        color = applicationContext.getColor(R.color.mojo_purple_primary)
    }

    /**
     * Regular 15 px black, used for values, the activity summary and the rendered markdown.
     */
    private val bodyTextPaint = TextPaint().apply {
        typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
        textSize = BODY_TEXT_SIZE_PX
        letterSpacing = HEADER_LETTER_SPACING
        color = applicationContext.getColor(R.color.mojo_true_black)
    }

    /**
     * Same size as the body text but bold; it labels each summary section.
     */
    private val headerTextPaint = TextPaint().apply {
        typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        textSize = BODY_TEXT_SIZE_PX
        letterSpacing = HEADER_LETTER_SPACING
        color = applicationContext.getColor(R.color.mojo_true_black)
    }

    /**
     * Bold purple at body size, used for the duration line under each activity title.
     */
    private val headerPurpleTextPaint = TextPaint().apply {
        typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        textSize = BODY_TEXT_SIZE_PX
        letterSpacing = HEADER_LETTER_SPACING
        color = applicationContext.getColor(R.color.mojo_purple_primary)
    }

    private val linePaint = Paint().apply {
        color = applicationContext.getColor(R.color.mojo_true_black)
        strokeWidth = LINE_STROKE_WIDTH_PX
        style = Paint.Style.STROKE
    }

    /**
     * Turns each activity's markdown into styled text, so that StaticLayout draws its headings and
     * emphasis as spans.
     */
    private val markwon: Markwon = MarkwonFactory.getMarkwon(applicationContext)

    /**
     * Lays out the whole document and writes it to the given file in one pass. The first call
     * records the file for later deletion in onCleared and starts the work; any further call does
     * nothing.
     */
    fun generatePdf(event: EventDto, file: File) {
        if (hasStartedGeneratingPdf)
            return

        hasStartedGeneratingPdf = true
        this.file = file
        // Runs on IO because the Coil image loads and the file writing block. LiveData is
        // therefore updated with postValue.
        viewModelScope.launch(Dispatchers.IO) {
            _isGenerating.postValue(true)
            newPage()
            // getBitmap throws for drawable types other than bitmap and vector, and that exception
            // is not an IOException.
            getBitmap(applicationContext, R.drawable.logo_mojo_horizontal_dark_purple)?.let {
                val baseWidth = it.width.toFloat()
                val baseHeight = it.height.toFloat()
                // Width of the logo once scaled to LOGO_HEIGHT_PX with its aspect ratio kept. For
                // example, a 400x100 bitmap gives 20/100*400 = 80, so the matrix scales both axes
                // by 0.2.
                val scale = (LOGO_HEIGHT_PX / baseHeight) * baseWidth
                val matrix = Matrix()
                matrix.setScale(scale / baseWidth, LOGO_HEIGHT_PX / baseHeight)
                // Save and restore keep the translation from carrying over to later draws on the
                // same canvas.
                val restoreCount = currentPage.canvas.save()
                // Centres the logo horizontally; with the 80 px example it is drawn at (612 - 80)
                // / 2 = 266.
                currentPage.canvas.translate((PAGE_WIDTH_PS - scale) / 2, currentY)
                try {
                    currentPage.canvas.drawBitmap(it, matrix, Paint(Paint.FILTER_BITMAP_FLAG))
                } finally {
                    currentPage.canvas.restoreToCount(restoreCount)
                }
                currentY += LOGO_HEIGHT_PX
            }

            addVerticalSpace(VERTICAL_SPACE_MEDIUM_PX)

            // Only lesson events get content pages. Any other type finishes the single page, which
            // then holds only the logo.
            when (event.eventType) {
                EventType.lesson -> {
                    // Throws NullPointerException if a lesson-type event has no lesson.
                    val lesson = event.lesson!!

                    // Lesson Title
                    val lessonTitle =
                        lesson.name ?: applicationContext.getString(R.string.event_print_title)
                    // Uses the event_print_title string when the lesson has no name; the text is
                    // uppercased and centred across the content width.
                    drawMultiLineText(
                        text = lessonTitle.uppercase(Locale.getDefault()),
                        textPaint = titleTextPaint,
                        alignment = Layout.Alignment.ALIGN_CENTER
                    )
                    addVerticalSpace(VERTICAL_SPACE_MEDIUM_PX)
                    // Divider running from the left margin (48) to the page width minus the right
                    // margin (564), at the current cursor height.
                    currentPage.canvas.drawLine(
                        currentX,
                        currentY,
                        (PAGE_WIDTH_PS - MARGIN_LEFT_RIGHT_PX).toFloat(),
                        currentY,
                        linePaint
                    )
                    // Moves past the 1 px stroke so the next gap starts below the line.
                    currentY += 1F
                    addVerticalSpace(VERTICAL_SPACE_LARGE_PX)

                    // Event Time
                    drawMultiLineText(
                        text = applicationContext.getString(R.string.event_print_date),
                        textPaint = headerTextPaint
                    )
                    // Date and time are formatted separately from the same start time, both
                    // converted to the system zone and both in the locale's SHORT style.
                    val startDate =
                        DateTimeFormatter
                            .ofLocalizedDate(FormatStyle.SHORT)
                            .format(
                                DateTimeUtils.toLocalDateTimeInSystemZone(
                                    event.startTime
                                )
                            )
                    val startTime =
                        DateTimeFormatter
                            .ofLocalizedTime(FormatStyle.SHORT)
                            .format(
                                DateTimeUtils.toLocalDateTimeInSystemZone(
                                    event.startTime
                                )
                            )

                    drawMultiLineText(
                        text = "$startDate @ $startTime",
                        textPaint = bodyTextPaint
                    )
                    addVerticalSpace(VERTICAL_SPACE_LARGE_PX)

                    // Event Duration
                    drawMultiLineText(
                        text = applicationContext.getString(R.string.event_print_duration),
                        textPaint = headerTextPaint
                    )
                    drawMultiLineText(
                        text = event.duration.getDisplayString(
                            applicationContext
                        ),
                        textPaint = bodyTextPaint
                    )
                    addVerticalSpace(VERTICAL_SPACE_LARGE_PX)

                    // Lesson Summary
                    drawMultiLineText(
                        text = applicationContext.getString(R.string.event_print_overview),
                        textPaint = headerTextPaint
                    )
                    // The prefix gives the first item its bullet as well. Activities X and Y yield
                    // "\t•  X - d1\n\t•  Y - d2", where d1 and d2 are their duration strings.
                    val lessonSummaryString = lesson.activities.joinToString(
                        separator = "\n\t•  ",
                        prefix = "\t•  "
                    ) {
                        "${it.material.name} - ${
                            it.duration.getDisplayString(
                                applicationContext
                            )
                        }"
                    }
                    drawMultiLineText(text = lessonSummaryString, textPaint = bodyTextPaint)
                    addVerticalSpace(VERTICAL_SPACE_LARGE_PX)

                    // Lesson Description
                    lesson.description?.trim()?.let {
                        // The section is drawn only when a description exists; a description that
                        // is blank after trimming still draws its header.
                        drawMultiLineText(
                            text = applicationContext.getString(R.string.event_print_description),
                            textPaint = headerTextPaint
                        )
                        drawMultiLineText(text = it, textPaint = bodyTextPaint)
                        addVerticalSpace(VERTICAL_SPACE_LARGE_PX)
                    }
                    // Closes the summary page; each activity below opens its own fresh page.
                    finishPage()

                    // Individual Materials
                    lesson.activities.forEach { activity ->
                        newPage()

                        // Title
                        drawMultiLineText(text = activity.material.name, textPaint = titleTextPaint)
                        drawMultiLineText(
                            text = applicationContext.getString(
                                R.string.event_print_duration_value,
                                activity.duration.getDisplayString(applicationContext)
                            ),
                            textPaint = headerPurpleTextPaint
                        )
                        addVerticalSpace(VERTICAL_SPACE_LARGE_PX)

                        // Drawing
                        activity.material.graphicUrl?.let {
                            // allowHardware(false) asks Coil for a software bitmap, because
                            // hardware bitmaps cannot be drawn onto a PDF page canvas.
                            val request = ImageRequest.Builder(applicationContext)
                                .data(it)
                                .allowHardware(false)
                                .build()

                            val imageLoader = Coil.imageLoader(applicationContext)
                            // Suspends until the load finishes. If the load fails or the result is
                            // not a BitmapDrawable, the diagram is skipped and the cursor does not
                            // move.
                            val result = imageLoader.execute(request)
                            val bitmap = (result.drawable as? BitmapDrawable)?.bitmap
                                ?: return@let
                            val baseWidth = bitmap.width.toFloat()
                            val baseHeight = bitmap.height.toFloat()
                            // Scales the image to 200 px tall with its aspect ratio kept, so a
                            // 600x300 image is drawn 400 px wide. Unlike the logo, it is
                            // left-aligned at currentX.
                            val scale = (DIAGRAM_HEIGHT_PX / baseHeight) * baseWidth
                            val matrix = Matrix()
                            matrix.setScale(scale / baseWidth, DIAGRAM_HEIGHT_PX / baseHeight)
                            val restoreCount = currentPage.canvas.save()
                            currentPage.canvas.translate(currentX, currentY)
                            try {
                                currentPage.canvas.drawBitmap(
                                    bitmap,
                                    matrix,
                                    Paint(Paint.FILTER_BITMAP_FLAG)
                                )
                            } finally {
                                currentPage.canvas.restoreToCount(restoreCount)
                            }

                            // Moves the cursor past the diagram, so the description starts below
                            // it.
                            currentY += DIAGRAM_HEIGHT_PX
                            addVerticalSpace(VERTICAL_SPACE_LARGE_PX)

                            // Add a new page if we are near the bottom
                            if (currentY > (PAGE_HEIGHT_PS - MARGIN_TOP_BOTTOM_PX)) {
                                finishPage()
                                newPage()
                            }
                        }

                        // Description
                        val markdownString = with(StringBuilder()) {
                            // "###" marks make Markwon render the two uppercased labels as
                            // headings. The description, the equipment list and the instructions
                            // follow in that order.
                            append(
                                "### ${
                                    applicationContext.getString(R.string.event_print_description)
                                        .uppercase(
                                            Locale.getDefault()
                                        )
                                }\n"
                            )
                            // A null description becomes an empty line, so the equipment heading
                            // still starts on its own line.
                            append("${activity.material.description.orEmpty()}\n")
                            append(
                                "### ${
                                    applicationContext.getString(R.string.event_print_equipment)
                                        .uppercase(
                                            Locale.getDefault()
                                        )
                                }\n"
                            )
                            append(
                                "${
                                    activity.material.getEquipmentDisplayString(
                                        applicationContext,
                                        "*"
                                    )
                                }\n"
                            )
                            // The instructions are appended last, with no heading of their own.
                            append(activity.material.instructions)
                            toString()
                        }
                        // toMarkdown returns styled text. drawMultiLineText takes a CharSequence,
                        // so the spans survive both its layout and its chunk subSequence calls.
                        markwon.toMarkdown(markdownString).apply {
                            drawMultiLineText(text = this, textPaint = bodyTextPaint)
                        }

                        // Each activity finishes its own last page, so no page is left open when
                        // the document is written.
                        finishPage()
                    }

                }
                else -> finishPage()
            }

            try {
                // use closes the stream even if writeTo throws, and the read-only open below needs
                // the file complete.
                FileOutputStream(file).use {
                    pdfDocument.writeTo(it)
                }

                // When the PDF is all written to the file descriptor, then we will open it.
                val descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
                // The renderer reads pages from the file written above, so it must be created only
                // after the stream is closed.
                val renderer = PdfRenderer(descriptor)

                _pdfRenderer.postValue(renderer)
                _isGenerating.postValue(false)
            } catch (e: IOException) {
                Timber.e(e, "Error generating PDF:")
                _isGenerating.postValue(false)
                _error.postValue(
                    DataEvent(
                        errorUtils.createMojoError(e)
                    )
                )
            } finally {
                // Closes the document whether or not writing succeeded, which frees its page
                // resources; pdfDocument cannot be used afterwards.
                pdfDocument.close()
            }
        }
    }

    /**
     * Adds the gap and starts a new page when the cursor passes the bottom limit of 756 (792 -
     * 36). The gap is not carried over: at currentY 750, adding 20 gives 770, and the new page
     * starts at 36.
     */
    private fun addVerticalSpace(pixels: Int) {
        currentY += pixels
        if (currentY > (PAGE_HEIGHT_PS - MARGIN_TOP_BOTTOM_PX)) {
            finishPage()
            newPage()
        }
    }

    /**
     * Opens a 612x792 page (US Letter in PDF points) and moves the cursor back to the top margin.
     */
    private fun newPage() {
        val pageInfo = PdfDocument.PageInfo.Builder(
            PAGE_WIDTH_PS,
            PAGE_HEIGHT_PS,
            currentPageIndex
        ).create()
        currentPage = pdfDocument.startPage(pageInfo).apply {
            // Sets the canvas density to 72 dpi, matching the 72 points per inch of the page size.
            canvas.density = CANVAS_DENSITY_DPI
        }
        currentY = MARGIN_TOP_BOTTOM_PX.toFloat()
    }

    private fun finishPage() {
        // PdfDocument throws if a page is started while another is still open, so every newPage
        // has to be paired with this call.
        pdfDocument.finishPage(currentPage)
    }

    /**
     * Draws a multi-line chunk of text.
     * This method splits the text into lines based on the width and then groups on lines to fit on the page.
     */
    fun drawMultiLineText(
        text: CharSequence,
        textPaint: TextPaint,
        start: Int = 0,
        end: Int = text.length,
        width: Int = CONTENT_AREA_WIDTH,
        alignment: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL,
        textDir: TextDirectionHeuristic = TextDirectionHeuristics.LTR,
        spacingAdd: Float = 0F,
        spacingMult: Float = 1F,
        hyphenationFrequency: Int = 0,
        breakStrategy: Int = 1
    ) {
        // Lays out the whole text once at the content width (516 px) to find its line breaks and
        // line positions.
        val staticLayout = StaticLayout.Builder.obtain(text, start, end, textPaint, width)
            .setAlignment(alignment)
            .setTextDirection(textDir)
            .setLineSpacing(spacingAdd, spacingMult)
            .setHyphenationFrequency(hyphenationFrequency)
            .setBreakStrategy(breakStrategy)
            .build()

        val chunks: MutableList<CharSequence> = mutableListOf()
        var i = 0

        // Splits the lines into chunks, each sized to fit the space left on a page, without
        // drawing anything yet.
        while (i < staticLayout.lineCount) {
            val baseLine =
                if (i == 0) {
                    // For the first chunk, the height budget is 720 - 36 - currentY; at currentY
                    // 200, that is 484 px. Later chunks each get a full 720 px.
                    CONTENT_AREA_HEIGHT - MARGIN_TOP_BOTTOM_PX - currentY.toInt()
                } else {
                    PAGE_HEIGHT_PS - MARGIN_TOP_BOTTOM_PX * 2
                }
            val currentLineTop = staticLayout.getLineTop(i)
            val totalHeight = baseLine + currentLineTop
            var finalLine = staticLayout.getLineForVertical(totalHeight)

            val lineBottom = staticLayout.getLineBottom(finalLine)
            // Drops the last line when it would extend more than a full content height below the
            // chunk's first line.
            if (lineBottom > currentLineTop + CONTENT_AREA_HEIGHT) {
                finalLine--
            }

            val chunkStart = staticLayout.getLineStart(i)
            val chunkEnd = staticLayout.getLineEnd(finalLine)
            // The chunk is taken from the layout's character offsets. When the text is styled,
            // subSequence keeps its spans.
            val chunk = text.subSequence(chunkStart, chunkEnd)

            chunks.add(chunk)

            // The next chunk begins on the line after the last line this chunk included.
            i = finalLine + 1
        }

        // Each chunk is laid out again with the same parameters, so its line breaks match the
        // measuring pass.
        chunks.forEachIndexed { index, chunk ->
            StaticLayout.Builder.obtain(chunk, 0, chunk.length, textPaint, width)
                .setAlignment(alignment)
                .setTextDirection(textDir)
                .setLineSpacing(spacingAdd, spacingMult)
                .setHyphenationFrequency(hyphenationFrequency)
                .setBreakStrategy(breakStrategy)
                .build().also {
                    // Start a new page if we're not on the first iteration.
                    if (index != 0) {
                        // Every chunk after the first goes to a fresh page; the first is drawn at
                        // the current cursor position.
                        finishPage()
                        newPage()
                    }

                    val restoreCount = currentPage.canvas.save()
                    // StaticLayout draws from its own origin, so the canvas is moved to the cursor
                    // first and restored afterwards.
                    currentPage.canvas.translate(currentX, currentY)
                    try {
                        it.draw(currentPage.canvas)
                    } finally {
                        currentPage.canvas.restoreToCount(restoreCount)
                    }
                    // Moves the cursor down by the drawn height, so the next element starts below
                    // this chunk.
                    currentY += it.height
                }
        }
    }

    /**
     * Returns a bitmap drawable's own bitmap and rasterizes a vector drawable; any other drawable
     * type throws IllegalArgumentException.
     */
    private fun getBitmap(context: Context, drawableId: Int): Bitmap? {
        return when (val drawable = ContextCompat.getDrawable(context, drawableId)) {
            is BitmapDrawable -> drawable.bitmap
            is VectorDrawable -> getBitmap(drawable)
            else -> throw IllegalArgumentException("Unsupported drawable type.")
        }
    }

    /**
     * Rasterizes the vector at its intrinsic size into an ARGB_8888 bitmap, which keeps
     * transparent areas transparent.
     */
    private fun getBitmap(vectorDrawable: VectorDrawable): Bitmap {
        val bitmap = Bitmap.createBitmap(
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // The bounds cover the whole bitmap, so the vector fills it exactly.
        vectorDrawable.setBounds(0, 0, canvas.width, canvas.height)
        vectorDrawable.draw(canvas)
        return bitmap
    }

    /**
     * Releases what generatePdf produced: it closes the posted renderer and deletes the generated
     * file, and any failure to delete is logged.
     */
    override fun onCleared() {
        super.onCleared()
        // Reads the value directly, so a renderer that was posted but not yet delivered is not
        // closed here.
        _pdfRenderer.value?.close()

        try {
            file?.delete()
        } catch (e: Exception) {
            Timber.e(e, "Unable to delete lesson print file:")
            errorUtils.createMojoError(e)
        }
    }

    /**
     * Page sizes and margins are in PDF points; the page is 612x792 and the usable content area is
     * 516x720.
     */
    companion object {
        private const val BODY_LETTER_SPACING = 0.05F
        private const val BODY_TEXT_SIZE_PX = 15F
        private const val HEADER_LETTER_SPACING = 0.05F
        private const val LINE_STROKE_WIDTH_PX = 1F
        private const val LOGO_HEIGHT_PX = 20
        private const val TITLE_LETTER_SPACING = 0.03F
        private const val TITLE_TEXT_SIZE_PX = 20F
        private const val DIAGRAM_HEIGHT_PX = 200
        private const val CANVAS_DENSITY_DPI = 72 // 160 represents baseline
        private const val PAGE_WIDTH_PS = 612
        private const val PAGE_HEIGHT_PS = 792
        private const val MARGIN_LEFT_RIGHT_PX = 48
        private const val MARGIN_TOP_BOTTOM_PX = 36
        /**
         * 792 - 36 * 2 = 720.
         */
        private const val CONTENT_AREA_HEIGHT = PAGE_HEIGHT_PS - MARGIN_TOP_BOTTOM_PX * 2
        /**
         * 612 - 48 * 2 = 516.
         */
        private const val CONTENT_AREA_WIDTH = PAGE_WIDTH_PS - MARGIN_LEFT_RIGHT_PX * 2
        private const val VERTICAL_SPACE_LARGE_PX = 20
        private const val VERTICAL_SPACE_MEDIUM_PX = 10
    }
}
