/*
 * Builds a Markwon renderer that turns Markdown and inline HTML into styled text, with images
 * loaded through Coil. getMarkwon wires three plugins in order: a Coil image plugin whose store
 * builds one crossfading request per image and disposes it on cancel, the HTML plugin, and an
 * anonymous plugin that sets heading style, link look, bullet width and, optionally, a link
 * resolver. Each call builds a new instance from the given context.
 */
package sport.mojo.android.util

import android.content.Context
import android.graphics.Typeface
import android.view.View
import coil.Coil
import coil.request.Disposable
import coil.request.ImageRequest
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.core.MarkwonTheme
import io.noties.markwon.html.HtmlPlugin
import io.noties.markwon.image.AsyncDrawable
import io.noties.markwon.image.coil.CoilImagesPlugin
import sport.mojo.android.R

/**
 * Method of creating and configuring [Markwon] instance suitable for use with the application.
 */
object MarkwonFactory {

    private const val FONT_FAMILY_HEADER = "sans-serif-black"
    /**
     * Both prefixes are checked because "http:" is not a prefix of "https:" URLs.
     */
    private const val PROTOCOL_PREFIX_HTTPS = "https:"
    private const val PROTOCOL_PREFIX_HTTP = "http:"
    private const val BULLET_SIZE_DP = 4
    /**
     * Heading size factors for levels 1 to 6 in that order, passed together as one array; levels 5
     * and 6 share the same value.
     */
    private const val HEADING_TEXT_SIZE_MULTIPLIER_1 = 1.29411764705882352941f
    private const val HEADING_TEXT_SIZE_MULTIPLIER_2 = 1.17647058823529411765f
    private const val HEADING_TEXT_SIZE_MULTIPLIER_3 = 0.94117647058823529412f
    private const val HEADING_TEXT_SIZE_MULTIPLIER_4 = 0.88235294117647058824f
    private const val HEADING_TEXT_SIZE_MULTIPLIER_5 = 0.82352941176470588235f
    private const val HEADING_TEXT_SIZE_MULTIPLIER_6 = 0.82352941176470588235f

    /**
     * With linkHandler left null, Markwon's own link handling is kept.
     */
    fun getMarkwon(
        context: Context,
        linkHandler: ((View, String) -> Unit)? = null
    ): Markwon {
        val coilImagesPlugin = CoilImagesPlugin.create(
            object : CoilImagesPlugin.CoilStore {
                override fun load(drawable: AsyncDrawable): ImageRequest {
                    // Add https protocol to destination if one is not present.
                    val destination =
                        if (drawable.destination.startsWith(PROTOCOL_PREFIX_HTTP) ||
                            drawable.destination.startsWith(PROTOCOL_PREFIX_HTTPS)
                        ) {
                            drawable.destination
                        } else {
                            "$PROTOCOL_PREFIX_HTTPS${drawable.destination}"
                        }

                    // The request is built against the same context given to getMarkwon, and
                    // crossfade fades the image in once loaded.
                    return ImageRequest.Builder(context)
                        .data(destination)
                        .crossfade(true)
                        .build()
                }

                // Disposing the Coil request stops a load Markwon no longer needs.
                override fun cancel(disposable: Disposable) {
                    disposable.dispose()

                }
            },
            Coil.imageLoader(context)
        )

        return Markwon.builder(context)
            .usePlugin(coilImagesPlugin)
            .usePlugin(HtmlPlugin.create())
            .usePlugin(object : AbstractMarkwonPlugin() {
                override fun configureTheme(builder: MarkwonTheme.Builder) {

                    // headingBreakHeight(0) drops the rule under headings, and the 4 dp bullet
                    // width is converted to pixels first.
                    builder
                        .headingTypeface(Typeface.create(FONT_FAMILY_HEADER, Typeface.NORMAL))
                        .linkColor(context.getColor(R.color.mojo_blue_primary))
                        .isLinkUnderlined(true)
                        .headingBreakHeight(0)
                        .bulletWidth(DimensionUtils.dpToPx(context, BULLET_SIZE_DP))
                        .headingTextSizeMultipliers(
                            floatArrayOf(
                                HEADING_TEXT_SIZE_MULTIPLIER_1,
                                HEADING_TEXT_SIZE_MULTIPLIER_2,
                                HEADING_TEXT_SIZE_MULTIPLIER_3,
                                HEADING_TEXT_SIZE_MULTIPLIER_4,
                                HEADING_TEXT_SIZE_MULTIPLIER_5,
                                HEADING_TEXT_SIZE_MULTIPLIER_6
                            )
                        )

                }

                override fun configureConfiguration(builder: MarkwonConfiguration.Builder) {
                    // Only when a handler is given is the resolver replaced, and then every
                    // clicked link goes to it with its view and raw link string.
                    if (linkHandler != null) {
                        builder
                            .linkResolver { view, link -> linkHandler(view, link) }
                    }
                }
            })
            .build()
    }
}
