/*
 * Draws a card as a stack of child views, with one ImageView or TextView for each render
 * component, and lets the user select, move, scale, rotate, add, replace, reorder and remove those
 * views. Each child keeps its CardRenderComponentDto in its tag. Sizes and translations are stored
 * as fractions of the card's measured width and height: they are turned into pixels when views are
 * built and back into fractions when components are read out for updates or saved state. Building
 * needs a finished layout, so it may be deferred to a layout-change listener. The selection sets
 * the edit mode reported to the EditListener, gestures act only on the selected view, and each
 * change records an analytics property and calls onEdited.
 */
package sport.mojo.android.view

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.core.widget.TextViewCompat
import coil.imageLoader
import coil.request.ImageRequest
import coil.size.Size
import coil.target.Target
import com.dinuscxj.gesture.MultiTouchGestureDetector
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RelativeCornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.CardComponentType
import sport.mojo.android.api.model.CardComponentUpdate
import sport.mojo.android.api.model.CardDto
import sport.mojo.android.api.model.CardImageCapability
import sport.mojo.android.api.model.CardImageDto
import sport.mojo.android.api.model.CardImageType
import sport.mojo.android.api.model.CardImageUpdate
import sport.mojo.android.api.model.CardRenderComponentDto
import sport.mojo.android.api.model.CardTextCapability
import sport.mojo.android.api.model.CardTextDto
import sport.mojo.android.api.model.CardTextPropertiesUpdate
import sport.mojo.android.api.model.CardTextType
import sport.mojo.android.api.model.CardTextUpdate
import sport.mojo.android.api.model.LiteCardAssetDto
import sport.mojo.android.api.model.TextStyle
import sport.mojo.android.api.model.TransformDto
import sport.mojo.android.api.model.Vector3Dto
import sport.mojo.android.util.ColorUtils
import sport.mojo.android.util.DimensionUtils
import sport.mojo.android.util.PlayerCardUtils
import kotlin.math.max
import kotlin.math.min

/**
 * Child order is drawing order. Index 0 is kept for the background by the backward moves, and a
 * newly added film is inserted at index 1, directly above it.
 */
class PlayerCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Auto-size limits and step are pixel values, passed with COMPLEX_UNIT_PX in processText.
         * Text can therefore shrink to 1 px or grow to 999 px to fill its bounding box.
         */
        private const val TEXT_VIEW_AUTO_SIZE_MIN_TEXT_SIZE_PX = 1
        private const val TEXT_VIEW_AUTO_SIZE_MAX_TEXT_SIZE_PX = 999
        private const val TEXT_VIEW_AUTO_SIZE_STEP_GRANULARITY_PX = 1
        /**
         * Corner sizes are fractions of the shape's bounds rather than fixed pixels, so the
         * rounding scales with the card.
         */
        private const val CORNER_RADIUS_CARD_RELATIVE = 0.015F
        private const val CORNER_RADIUS_TEXT_BACKGROUND_RELATIVE = 0.1F
        private const val NAME_PADDING_TOP_NORMALIZED_VERTICAL = 0.0F
        /**
         * Fraction of the card width used as the profile name's right padding. On a 1000 px wide
         * card this gives 15 px.
         */
        private const val NAME_PADDING_RIGHT_NORMALIZED_HORIZONTAL = 0.015F
        private const val DEFAULT_TRANSLATION_NORMALIZED = 0.0F
        private const val DEFAULT_ROTATION_DEGREES = 0.0F
        private const val DEFAULT_SCALE = 1.0F
        /**
         * The backward moves check index - 1 >= this + 1, so no component can move beneath the
         * background.
         */
        private const val COMPONENT_INDEX_BACKGROUND = 0
        /**
         * Size in dp of a dragged view that must stay inside the card. It is converted to pixels
         * once, in translationMinVisibleArea.
         */
        private const val TRANSLATION_MIN_VISIBLE_DP = 40
        /**
         * Used in onRotate to wrap angles into the range [0, 360).
         */
        private const val FULL_CIRCLE_DEGREES = 360
    }

    /**
     * Sets up the rounded card outline that clips everything drawn inside it.
     */
    init {
        val shapeAppearanceModel = ShapeAppearanceModel.Builder()
            .setAllCornerSizes(RelativeCornerSize(CORNER_RADIUS_CARD_RELATIVE))
            .build()
        val outlineShape = MaterialShapeDrawable(shapeAppearanceModel)
        // The transparent tint makes the drawable invisible. It serves only as the outline source
        // for ViewOutlineProvider.BACKGROUND.
        outlineShape.setTint(ContextCompat.getColor(context, android.R.color.transparent))
        background = outlineShape
        // With the BACKGROUND outline provider, this clips the card and all of its children to the
        // rounded shape.
        clipToOutline = true
        outlineProvider = ViewOutlineProvider.BACKGROUND
        // Children are not clipped to their own bounds, but they are still clipped by the card
        // outline set above.
        clipChildren = false
    }

    /**
     * The plain Sticker and Film modes are entered when nothing of that kind is selected
     * (enterStickerEditMode, enterFilmEditMode). The Applied variants come from selecting an
     * existing sticker or film through getEditModeForComponent.
     */
    enum class EditMode {
        None,
        ProfileImage,
        Background,
        ProfileName,
        CourseName,
        Sticker,
        StickerApplied,
        Film,
        FilmApplied,
    }

    /**
     * onEditModeChanged fires on every selection change, including resets to None. onEdited fires
     * after each recorded change, which during a drag means once per move event.
     */
    interface EditListener {
        fun onEditModeChanged(editMode: EditMode)
        fun onEdited()
    }

    /**
     * When false, onInterceptTouchEvent takes every touch. Children then get no clicks and no
     * gestures run.
     */
    private var isEditable = false

    var editMode = EditMode.None
        private set

    /**
     * Will be updated when modifications are made to the card.
    */
    var propertiesChanged: MutableSet<MojoAnalytics.Event.CardUpdated.Property> = mutableSetOf()

    /**
     * The view that carries the selection stroke. Gestures and the selected-sticker and
     * selected-text methods act only on this view.
     */
    private var selectedView: View? = null

    /**
     * Holds the deferred build listener while the card waits for layout. It is kept so that a
     * newer component list can cancel the older one.
     */
    private var pendingLayoutChangeListener: View.OnLayoutChangeListener? = null

    private var editListener: EditListener? = null

    /**
     * Pixel form of TRANSLATION_MIN_VISIBLE_DP, used by onMove to clamp translation.
     */
    private val translationMinVisibleArea = DimensionUtils.dpToPx(context, TRANSLATION_MIN_VISIBLE_DP)

    /**
     * One shared listener for all tappable children. The tapped view goes through selectView, so
     * tapping the selected view again deselects it.
     */
    private val cardRenderComponentOnClickListener = View.OnClickListener { view ->
        selectView(view)
    }

    fun setIsEditable(isEditable: Boolean) {
        this.isEditable = isEditable
    }

    /**
     * Moves the blue stroke foreground from the old selection to the new view. Passing null only
     * clears the stroke.
     */
    private fun setViewIsSelected(view: View?) {
        selectedView?.foreground = null
        view?.foreground = AppCompatResources.getDrawable(context, R.drawable.rectangle_transparent_stroke_2_blue)
        selectedView = view
    }

    /**
     * Preloads the card's images in the coroutine, then builds the views. The scope must resume on
     * the UI thread because setCard changes the view hierarchy.
     */
    fun setCard(card: CardDto, coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            PlayerCardUtils.preloadImages(context, card)
            setCard(card)
        }
    }

    /**
     * Rebuilds the whole card from its layers. Components are added in layer order, so later
     * layers draw above earlier ones.
     */
    fun setCard(card: CardDto) {
        // Start by removing any lingering views in case setCard is called successively.
        removeAllViews()

        // Flattens all layers into one list and keeps their order, which becomes the child and
        // drawing order.
        val components = card.layers
            .fold(mutableListOf<CardRenderComponentDto>()) { list, layer ->
                list.addAll(layer.components)
                list
            }
        // Building may be deferred until the next layout, but the two lines below run at once. The
        // change set and edit mode are therefore reset even before the views exist.
        applyCardRenderComponents(components)
        propertiesChanged.clear()
        resetEditMode()
    }

    /**
     * Builds an ImageView for an image component, adds it at index (-1 appends it to the end) and
     * may select it. The component must carry a non-null image.
     */
    private fun processImage(
        cardRenderComponent: CardRenderComponentDto,
        index: Int = -1,
        select: Boolean = false,
    ): View {
        val image = cardRenderComponent.image!!
        val imageView = ImageView(context).apply {
            id = View.generateViewId()

            // Load the image using Coil and immediately set it on the newly created ImageView.
            val request = ImageRequest
                .Builder(context)
                .data(image.assetUrl)
                .size(Size.ORIGINAL)
                .target(this)
                .build()
            // Loading is asynchronous, so the view is added and laid out before its bitmap
            // arrives.
            context.imageLoader.enqueue(request)
            // FIT_XY stretches the bitmap to the box given by baseDimensions, whatever its own
            // aspect ratio.
            scaleType = ImageView.ScaleType.FIT_XY

            // For example, baseDimensions.x = 0.5 on a card measured at 800 px gives a 400 px wide
            // view. This needs a measured card, which is why applyCardRenderComponents waits for
            // layout.
            val width = normalizedHorizontalToPx(image.baseDimensions.x.toFloat())
            val height = normalizedVerticalToPx(image.baseDimensions.y.toFloat())
            val layoutParams =
                LayoutParams(width, height).apply {
                    // Constraining all four edges to the parent centres the view. Translations are
                    // therefore offsets from the card's centre.
                    startToStart = LayoutParams.PARENT_ID
                    endToEnd = LayoutParams.PARENT_ID
                    bottomToBottom = LayoutParams.PARENT_ID
                    topToTop = LayoutParams.PARENT_ID
                }
            this.layoutParams = layoutParams
        }

        addView(imageView, index)
        // The tag must be set before selectView, because selectView and the later lookups read the
        // component from it.
        imageView.tag = cardRenderComponent

        if (select) {
            selectView(imageView)
        }

        // Film and background images get no click listener. They can be selected only through
        // selectFirstImageOfType, for example from enterFilmEditMode.
        if (image.type != CardImageType.film && image.type != CardImageType.background) {
            imageView.setOnClickListener(cardRenderComponentOnClickListener)
        }

        return imageView
    }

    /**
     * Builds a TextView for a text component, sizes it to its normalized bounding box and makes it
     * tappable. The component must carry non-null text.
     */
    private fun processText(cardRenderComponent: CardRenderComponentDto): View {
        val text = cardRenderComponent.text!!
        val textView = TextView(context).apply {
            id = View.generateViewId()
            this.text = text.text
            includeFontPadding = false
            when (text.properties.textStyle) {
                TextStyle.profileNameText -> {
                    // Profile names take two lines. Auto-sizing then fits the text into that
                    // space.
                    setLines(2)
                    setTextAppearance(R.style.TextAppearance_App_PlayerCard_Title)
                    // The left and bottom padding keep their current values. The top padding is 0
                    // and the right padding is 1.5% of the card width.
                    setPadding(
                        paddingLeft,
                        normalizedVerticalToPx(NAME_PADDING_TOP_NORMALIZED_VERTICAL),
                        normalizedHorizontalToPx(NAME_PADDING_RIGHT_NORMALIZED_HORIZONTAL),
                        paddingBottom,
                    )
                }
                TextStyle.courseNameText -> {
                    maxLines = 1
                    gravity = Gravity.CENTER
                    setTextAppearance(R.style.TextAppearance_App_PlayerCard_Body)
                }
                TextStyle.footnote, TextStyle.unknown -> {
                    gravity = Gravity.CENTER
                    setTextAppearance(R.style.TextAppearance_App_PlayerCard_Footnote)
                }
            }
            setTextColor(ColorUtils.rgbaToColor(text.properties.color))
            // The rounded background is created only when a background colour is given. Otherwise
            // the TextView keeps no background.
            text.properties.backgroundColor?.let {
                val shapeAppearanceModel = ShapeAppearanceModel.Builder()
                    .setAllCornerSizes(RelativeCornerSize(CORNER_RADIUS_TEXT_BACKGROUND_RELATIVE))
                    .build()
                val backgroundShape = MaterialShapeDrawable(shapeAppearanceModel)
                backgroundShape.setTint(ColorUtils.rgbaToColor(it))
                background = backgroundShape
            }
            // Uniform auto-sizing picks the largest pixel size from 1 to 999 that fits the
            // bounding box, in steps of 1 px.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                this,
                TEXT_VIEW_AUTO_SIZE_MIN_TEXT_SIZE_PX,
                TEXT_VIEW_AUTO_SIZE_MAX_TEXT_SIZE_PX,
                TEXT_VIEW_AUTO_SIZE_STEP_GRANULARITY_PX,
                TypedValue.COMPLEX_UNIT_PX,
            )
            val width =
                normalizedHorizontalToPx(text.properties.boundingBoxDimensions.x)
            val height =
                normalizedVerticalToPx(text.properties.boundingBoxDimensions.y)

            val layoutParams =
                LayoutParams(width, height).apply {
                    startToStart = LayoutParams.PARENT_ID
                    endToEnd = LayoutParams.PARENT_ID
                    bottomToBottom = LayoutParams.PARENT_ID
                    topToTop = LayoutParams.PARENT_ID
                }
            this.layoutParams = layoutParams
        }

        addView(textView)
        textView.tag = cardRenderComponent
        textView.setOnClickListener(cardRenderComponentOnClickListener)

        return textView
    }

    /**
     * Applies a stored transform to a built view. Only the z rotation and the x and y parts of
     * scale and translation are used. For example, translation.x = 0.1 on a 1000 px wide card
     * moves the view 100 px right of centre.
     */
    private fun processTransform(
        view: View,
        transform: TransformDto
    ) {
        view.scaleX = transform.scaleMultiplier.x
        view.scaleY = transform.scaleMultiplier.y
        view.rotation = transform.rotation.z
        view.translationX = normalizedHorizontalToPx(transform.translation.x).toFloat()
        view.translationY = normalizedVerticalToPx(transform.translation.y).toFloat()
    }

    /**
     * Requires the selected view to be a TextView, as in ProfileName or CourseName mode. The
     * change is recorded so analytics and the listener see it.
     */
    fun setSelectedTextColor(rgba: String) {
        (selectedView as TextView).setTextColor(ColorUtils.rgbaToColor(rgba))
        onCardRenderComponentChanged(selectedView!!.tag as CardRenderComponentDto)
    }

    /**
     * Returns the selected TextView's current colour in the RGBA string form used by the DTOs.
     * Like the setter, it needs a TextView to be selected.
     */
    fun getSelectedTextColor(): String {
        val textColor = (selectedView as TextView).currentTextColor
        return ColorUtils.colorToRGBA(textColor)
    }

    /**
     * toInt truncates, so 0.3333 of a 1000 px width gives 333 px. Before measurement the width is
     * 0 and the result is 0.
     */
    private fun normalizedHorizontalToPx(normalizedHorizontal: Float): Int {
        return (measuredWidth * normalizedHorizontal).toInt()
    }

    private fun normalizedVerticalToPx(normalizedVertical: Float): Int {
        return (measuredHeight * normalizedVertical).toInt()
    }

    /**
     * The inverse of normalizedHorizontalToPx, used by generateCardRenderComponents. For example,
     * 250 px on a 1000 px wide card gives 0.25.
     */
    private fun pxToNormalizedHorizontal(px: Float): Float {
        return px / measuredWidth
    }

    private fun pxToNormalizedVertical(px: Float): Float {
        return px / measuredHeight
    }

    /**
     * Reads the scale capability from whichever payload the component type selects. Unknown
     * components can never scale. The two checks below follow the same pattern for translate and
     * rotate.
     */
    private fun canScale(cardRenderComponent: CardRenderComponentDto): Boolean {
        return when (cardRenderComponent.componentType) {
            CardComponentType.image -> {
                cardRenderComponent.image!!.capabilities.contains(CardImageCapability.canScale)
            }

            CardComponentType.text -> {
                cardRenderComponent.text!!.capabilities.contains(CardTextCapability.canScale)
            }

            CardComponentType.unknown -> {
                false
            }
        }
    }

    private fun canTranslate(cardRenderComponent: CardRenderComponentDto): Boolean {
        return when (cardRenderComponent.componentType) {
            CardComponentType.image -> {
                cardRenderComponent.image!!.capabilities.contains(CardImageCapability.canTranslate)
            }

            CardComponentType.text -> {
                cardRenderComponent.text!!.capabilities.contains(CardTextCapability.canTranslate)
            }

            CardComponentType.unknown -> {
                false
            }
        }
    }

    private fun canRotate(cardRenderComponent: CardRenderComponentDto): Boolean {
        return when (cardRenderComponent.componentType) {
            CardComponentType.image -> {
                cardRenderComponent.image!!.capabilities.contains(CardImageCapability.canRotate)
            }

            CardComponentType.text -> {
                cardRenderComponent.text!!.capabilities.contains(CardTextCapability.canRotate)
            }

            CardComponentType.unknown -> {
                false
            }
        }
    }

    /**
     * Scans the children from bottom to top and returns the lowest image of the given type. The
     * cast expects every child to carry a CardRenderComponentDto tag.
     */
    private fun findFirstImageOfType(cardImageType: CardImageType): View? {
        for (child in children) {
            val tag = child.tag as CardRenderComponentDto
            val image = tag.image
            if (tag.componentType == CardComponentType.image &&
                image?.type == cardImageType
            ) {
                return child
            }
        }
        return null
    }

    /**
     * The text counterpart of findFirstImageOfType, with the same tag requirement and
     * bottom-to-top order.
     */
    private fun findFirstTextOfType(cardTextType: CardTextType): View? {
        for (child in children) {
            val tag = child.tag as CardRenderComponentDto
            val text = tag.text
            if (tag.componentType == CardComponentType.text &&
                text?.type == cardTextType
            ) {
                return child
            }
        }
        return null
    }

    /**
     * Returns false when no such image exists or when that view was already selected, because
     * selectView then toggles the selection off.
     */
    fun selectFirstImageOfType(cardImageType: CardImageType): Boolean {
        findFirstImageOfType(cardImageType)?.let {
            return selectView(it)
        }

        return false
    }

    @Suppress("SameReturnValue")
    fun selectFirstTextOfType(cardTextType: CardTextType) {
        findFirstTextOfType(cardTextType)?.let {
            selectView(it)
        }
    }

    /**
     * Selecting the view that is already selected resets to None and returns false. Otherwise the
     * mode comes from the component, and the stroke is shown only when that mode is not None. The
     * listener is told in every case.
     */
    private fun selectView(view: View): Boolean {
        if (view == selectedView) {
            resetEditMode()
            return false
        }

        val cardRenderComponent = view.tag as CardRenderComponentDto
        editMode = getEditModeForComponent(cardRenderComponent)
        if (editMode == EditMode.None) {
            setViewIsSelected(null)
        } else {
            setViewIsSelected(view)
        }
        val selected = editMode != EditMode.None
        editListener?.onEditModeChanged(editMode)
        return selected
    }

    /**
     * Clears both the mode and the stroke, then notifies the listener.
     */
    fun resetEditMode() {
        editMode = EditMode.None
        setViewIsSelected(null)
        editListener?.onEditModeChanged(editMode)
    }

    /**
     * Enters sticker-adding mode with nothing selected. addSticker then selects the new sticker.
     */
    fun enterStickerEditMode() {
        editMode = EditMode.Sticker
        setViewIsSelected(null)
        editListener?.onEditModeChanged(editMode)
    }

    /**
     * If a film exists, it is selected and the mode becomes FilmApplied. If no film exists, or the
     * film was already selected and the call toggled it off, the mode becomes Film with nothing
     * selected.
     */
    fun enterFilmEditMode() {
        if (!selectFirstImageOfType(CardImageType.film)) {
            editMode = EditMode.Film
            setViewIsSelected(null)
            editListener?.onEditModeChanged(editMode)
        }
    }

    fun setEditListener(editListener: EditListener) {
        this.editListener = editListener
    }

    /**
     * Maps a component to its edit mode. Card backs and unknown types map to None, so selectView
     * leaves them unselected.
     */
    private fun getEditModeForComponent(cardRenderComponent: CardRenderComponentDto): EditMode {
        return when (cardRenderComponent.componentType) {
            CardComponentType.image -> {
                when (cardRenderComponent.image!!.type) {
                    CardImageType.profileImage -> EditMode.ProfileImage
                    CardImageType.background -> EditMode.Background
                    CardImageType.sticker -> EditMode.StickerApplied
                    CardImageType.film -> EditMode.FilmApplied
                    CardImageType.cardBack, CardImageType.unknown -> EditMode.None
                }
            }

            CardComponentType.text -> {
                when (cardRenderComponent.text!!.type) {
                    CardTextType.profileName -> EditMode.ProfileName
                    CardTextType.courseName -> EditMode.CourseName
                    CardTextType.unknown -> EditMode.None
                }
            }

            CardComponentType.unknown -> {
                EditMode.None
            }
        }
    }

    /**
     * Replaces the background image with a new asset once that asset has loaded. Nothing changes
     * if loading fails. A background image must already be present, because onSuccess dereferences
     * it with !!.
     */
    @Suppress("SameReturnValue")
    fun setBackground(
        liteCardAsset: LiteCardAssetDto,
        capabilities: List<CardImageCapability>,
    ) {
        // Load the image using Coil to then get access to the Drawable.
        val request = ImageRequest
            .Builder(context)
            .data(liteCardAsset.assetUrl)
            .size(Size.ORIGINAL)
            .target(object : Target {
                // The loaded drawable is not used. Success only triggers rebuilding the background
                // view, which loads the same URL again through processImage.
                override fun onSuccess(result: Drawable) {
                    val backgroundImageView = findFirstImageOfType(CardImageType.background)!!
                    val cardRenderComponent = backgroundImageView.tag as CardRenderComponentDto
                    val image = cardRenderComponent.image!!
                    // Copies the existing image so its type and any other fields are kept. Only
                    // the asset fields and capabilities change.
                    val updatedImage =
                        image.copy(
                            assetUrl = liteCardAsset.assetUrl,
                            baseDimensions = liteCardAsset.baseDimensions,
                            capabilities = capabilities,
                            assetId = liteCardAsset.id,
                        )
                    val updatedCardRenderComponent =
                        cardRenderComponent.copy(image = updatedImage)
                    // The new view goes back at the old index, so stacking order is kept.
                    // processTransform is not called, so the view starts with default translation,
                    // rotation and scale.
                    val index = indexOfChild(backgroundImageView)
                    removeViewAt(index)
                    processImage(updatedCardRenderComponent, index, false)
                    onCardRenderComponentChanged(updatedCardRenderComponent)
                    resetEditMode()
                }

                override fun onError(error: Drawable?) {}
                override fun onStart(placeholder: Drawable?) {}
            })
            .build()
        context.imageLoader.enqueue(request)
    }

    @Suppress("SameReturnValue")
    fun setFilm(
        liteCardAsset: LiteCardAssetDto,
        capabilities: List<CardImageCapability>,
    ) {
        // Replaces the existing film in place, or creates a new film component with an identity
        // transform and an empty id.
        val filmView = findFirstImageOfType(CardImageType.film)

        // We need to either update the image view for the existing film
        // or create a new CardRenderComponent for the film overlay.
        val cardRenderComponent: CardRenderComponentDto
        val index: Int
        if (filmView == null) {
            cardRenderComponent =
                CardRenderComponentDto(
                    id = "",
                    componentType = CardComponentType.image,
                    transform =
                        TransformDto(
                            translation = Vector3Dto(0.0F, 0.0F, 0.0F),
                            rotation = Vector3Dto(0.0F, 0.0F, 0.0F),
                            scaleMultiplier = Vector3Dto(1.0F, 1.0F, 1.0F),
                        ),
                    image =
                        CardImageDto(
                            type = CardImageType.film,
                            assetUrl = liteCardAsset.assetUrl,
                            baseDimensions = liteCardAsset.baseDimensions,
                            capabilities = capabilities,
                            assetId = liteCardAsset.id,
                        ),
                    text = null,
                )
            // A new film goes directly above the background at index 0.
            index = 1
        } else {
            val tag = filmView.tag as CardRenderComponentDto
            val image = tag.image!!
            val updatedImage =
                image.copy(
                    assetUrl = liteCardAsset.assetUrl,
                    baseDimensions = liteCardAsset.baseDimensions,
                    capabilities = capabilities,
                    assetId = liteCardAsset.id,
                )
            cardRenderComponent =
                tag.copy(
                    image = updatedImage,
                )
            // Keeps the film's current stacking position. The old view is removed before the new
            // one is added at the same index.
            index = indexOfChild(filmView)
            removeViewAt(index)
        }
        // The film view is selected after it is built, which puts the card into FilmApplied mode.
        processImage(cardRenderComponent, index, true)
        onCardRenderComponentChanged(cardRenderComponent)
    }

    /**
     * Adds a new sticker on top of every other child, with an identity transform and an empty id,
     * and selects it.
     */
    @Suppress("SameReturnValue")
    fun addSticker(
        liteCardAsset: LiteCardAssetDto,
        capabilities: List<CardImageCapability>,
    ) {
        val cardRenderComponent =
            CardRenderComponentDto(
                id = "",
                componentType = CardComponentType.image,
                transform =
                    TransformDto(
                        translation = Vector3Dto(0.0F, 0.0F, 0.0F),
                        rotation = Vector3Dto(0.0F, 0.0F, 0.0F),
                        scaleMultiplier = Vector3Dto(1.0F, 1.0F, 1.0F),
                    ),
                image =
                    CardImageDto(
                        type = CardImageType.sticker,
                        assetUrl = liteCardAsset.assetUrl,
                        baseDimensions = liteCardAsset.baseDimensions,
                        capabilities = capabilities,
                        assetId = liteCardAsset.id,
                    ),
                text = null,
            )
        processImage(cardRenderComponent, childCount, true)
        onCardRenderComponentChanged(cardRenderComponent)
    }

    /**
     * Removes the lowest film, if there is one, then calls enterFilmEditMode. That selects another
     * film if one remains, or enters Film mode otherwise.
     */
    fun removeFilm() {
        val filmView = findFirstImageOfType(CardImageType.film) ?: return
        removeView(filmView)
        // The tag is still readable after removal, so the change is recorded as a Film property.
        onCardRenderComponentChanged(filmView.tag as CardRenderComponentDto)
        enterFilmEditMode()
    }

    @Suppress("SameReturnValue")
    fun removeCurrentlySelectedSticker() {
        selectedView?.let { stickerView ->
            val tag = stickerView.tag as CardRenderComponentDto
            val image = tag.image
            if (image?.type != CardImageType.sticker) {
                return
            }
            removeView(stickerView)
            onCardRenderComponentChanged(tag)
            resetEditMode()
        }
    }

    @Suppress("SameReturnValue")
    fun moveCardImageTypeForward(cardImageType: CardImageType) {
        val view = findFirstImageOfType(cardImageType)
        if (view == null) return
        val index = indexOfChild(view)
        if (index + 1 <= childCount - 1) {
            removeView(view)
            addView(view, index + 1)
        }
        onCardRenderComponentChanged(view.tag as CardRenderComponentDto)
    }

    @Suppress("SameReturnValue")
    fun moveCardImageTypeBackward(cardImageType: CardImageType) {
        val filmView = findFirstImageOfType(cardImageType)
        if (filmView == null) return
        val index = indexOfChild(filmView)
        if (index - 1 >= COMPONENT_INDEX_BACKGROUND + 1) {
            removeView(filmView)
            addView(filmView, index - 1)
        }
        onCardRenderComponentChanged(filmView.tag as CardRenderComponentDto)
    }

    @Suppress("SameReturnValue")
    fun moveCardCurrentlySelectedStickerForward() {
        selectedView?.let { stickerView ->
            val tag = stickerView.tag as CardRenderComponentDto
            val image = tag.image
            if (image?.type != CardImageType.sticker) {
                return
            }
            val index = indexOfChild(stickerView)
            if (index + 1 <= childCount - 1) {
                removeView(stickerView)
                addView(stickerView, index + 1)
                onCardRenderComponentChanged(tag)
            }
        }
    }

    @Suppress("SameReturnValue")
    fun moveCardCurrentlySelectedStickerBackward() {
        selectedView?.let { stickerView ->
            val tag = stickerView.tag as CardRenderComponentDto
            val image = tag.image
            if (image?.type != CardImageType.sticker) {
                return
            }
            val index = indexOfChild(stickerView)
            if (index - 1 >= COMPONENT_INDEX_BACKGROUND + 1) {
                removeView(stickerView)
                addView(stickerView, index - 1)
                onCardRenderComponentChanged(tag)
            }
        }
    }

    @Suppress("SameReturnValue")
    private fun onCardRenderComponentChanged(cardRenderComponent: CardRenderComponentDto) {
        when (cardRenderComponent.componentType) {
            CardComponentType.image -> {
                propertiesChanged += when (cardRenderComponent.image!!.type) {
                    CardImageType.profileImage -> MojoAnalytics.Event.CardUpdated.Property.ProfileImage
                    CardImageType.background -> MojoAnalytics.Event.CardUpdated.Property.Background
                    CardImageType.film -> MojoAnalytics.Event.CardUpdated.Property.Film
                    CardImageType.sticker -> MojoAnalytics.Event.CardUpdated.Property.Sticker
                    CardImageType.cardBack -> MojoAnalytics.Event.CardUpdated.Property.CardBack
                    CardImageType.unknown -> MojoAnalytics.Event.CardUpdated.Property.UnknownImageType
                }
            }
            CardComponentType.text -> {
                propertiesChanged += when (cardRenderComponent.text!!.type) {
                    CardTextType.profileName -> MojoAnalytics.Event.CardUpdated.Property.ProfileName
                    // Course name edits are reported under the TeamName property.
                    CardTextType.courseName -> MojoAnalytics.Event.CardUpdated.Property.TeamName
                    CardTextType.unknown -> MojoAnalytics.Event.CardUpdated.Property.UnknownTextType
                }
            }
            // Unknown components add no property, but onEdited is still called below.
            CardComponentType.unknown -> {

            }
        }
        editListener?.onEdited()
    }

    /**
     * Collects the tagged images of the given type in child order, from bottom to top. The list is
     * empty when there are none.
     */
    fun getAppliedCardImages(cardImageType: CardImageType): List<CardImageDto> {
        return children
            .fold(mutableListOf<CardImageDto>(), { list, child ->
                (child.tag as CardRenderComponentDto)
                    .image
                    ?.let { image ->
                        if (image.type == cardImageType) {
                            list.add(image)
                        }
                    }
                list
            })
    }

    /**
     * Builds one update for each child, from bottom to top, using the transforms and text colours
     * read back from the views. Only the colour of text properties and only the type and asset id
     * of images are sent.
     */
    fun getCardComponentUpdates(): List<CardComponentUpdate> {
        return generateCardRenderComponents().map {
            CardComponentUpdate(
                transform = it.transform,
                id = it.id,
                text = when (it.componentType) {
                    CardComponentType.text -> {
                        val text = it.text!!
                        CardTextUpdate(
                            properties = CardTextPropertiesUpdate(text.properties.color),
                            type = text.type,
                        )
                    }
                    else -> null
                },
                image = when (it.componentType) {
                    CardComponentType.image -> {
                        val image = it.image!!
                        CardImageUpdate(
                            type = image.type,
                            assetId = image.assetId,
                        )
                    }
                    else -> null
                },
            )
        }
    }

    /**
     * Builds views for the given components now if the card has a finished layout. Otherwise it
     * waits for the next layout, because normalized sizes need the measured width and height.
     */
    private fun applyCardRenderComponents(cardRenderComponents: List<CardRenderComponentDto>) {
        // Cancels any earlier deferred build, so only the most recent component list is applied.
        pendingLayoutChangeListener?.let { removeOnLayoutChangeListener(it) }
        pendingLayoutChangeListener = null
        // A pending layout request would change the measured size, so building is deferred in that
        // case too.
        if (ViewCompat.isLaidOut(this) &&
            !isLayoutRequested
        ) {
            for (cardRenderComponent in cardRenderComponents) {
                when (cardRenderComponent.componentType) {
                    CardComponentType.image -> {
                        processImage(cardRenderComponent)
                    }
                    CardComponentType.text -> {
                        processText(cardRenderComponent)
                    }
                    CardComponentType.unknown -> null
                }?.let {
                    processTransform(it, cardRenderComponent.transform)
                }
            }
            // Components are added during the layout pass or just after it. Posting a new layout
            // request gets them measured and placed.
            this.post { requestLayout() }
        } else {
            // One-shot listener: it removes itself on the first layout change, then builds exactly
            // as the immediate branch does.
            pendingLayoutChangeListener = object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    pendingLayoutChangeListener = null

                    for (cardRenderComponent in cardRenderComponents) {
                        when (cardRenderComponent.componentType) {
                            CardComponentType.image -> {
                                processImage(cardRenderComponent)
                            }
                            CardComponentType.text -> {
                                processText(cardRenderComponent)
                            }
                            CardComponentType.unknown -> null
                        }?.let {
                            processTransform(it, cardRenderComponent.transform)
                        }
                    }
                    this@PlayerCardView.post { requestLayout() }
                }
            }.also { addOnLayoutChangeListener(it) }
        }
    }

    /**
     * Reads each child's current state back into its component. Pixel translations become
     * fractions, z translation and z scale are fixed at 0 and 1, and rotation takes the view's x,
     * y and z rotation.
     */
    private fun generateCardRenderComponents(): List<CardRenderComponentDto> {
        return children
            .map { child ->
                val translation = Vector3Dto(
                    pxToNormalizedHorizontal(child.translationX),
                    pxToNormalizedVertical(child.translationY),
                    0.0F,
                )
                val rotation = Vector3Dto(child.rotationX, child.rotationY, child.rotation)
                val scale = Vector3Dto(child.scaleX, child.scaleY, 1.0F)
                val transform = TransformDto(
                    translation = translation,
                    rotation = rotation,
                    scaleMultiplier = scale,
                )

                val cardRenderComponent =
                    (child.tag as CardRenderComponentDto)
                        .copy(transform = transform)
                cardRenderComponent.copy(
                    text = when (cardRenderComponent.componentType) {
                        CardComponentType.text -> {
                            val textView = child as TextView
                            val textColor = ColorUtils.colorToRGBA(textView.currentTextColor)
                            // Only a ColorDrawable background is read back. Any other background
                            // keeps the colour stored in the tag.
                            val backgroundColor = if (textView.background is ColorDrawable) {
                                // processText gives coloured text backgrounds a
                                // MaterialShapeDrawable, so for those views the branch below keeps
                                // the stored colour.
                                ColorUtils.colorToRGBA((textView.background as ColorDrawable).color)
                            } else {
                                cardRenderComponent.text!!.properties.backgroundColor
                            }
                            // Only the two colour fields are replaced. Style, bounding box and
                            // other stored properties carry over unchanged.
                            cardRenderComponent.text!!.copy(
                                properties = cardRenderComponent.text.properties.copy(
                                    color = textColor,
                                    backgroundColor = backgroundColor,
                                )
                            )
                        }
                        else -> null
                    },
                )
            }.toList()
    }

    /**
     * While the card is not editable, every touch is intercepted, so children get neither clicks
     * nor gestures. Otherwise each event goes to the gesture detector as well as to the children.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!isEditable) {
            return true
        }
        // Intercept the release that ends a gesture so the child doesn't receive a click.
        val intercept = multiTouchGestureDetector.isInProgress && ev.actionMasked == MotionEvent.ACTION_UP
        // The intercept decision is computed before the detector sees this event, so it reflects
        // the gesture state from before the release.
        multiTouchGestureDetector.onTouchEvent(ev)
        return intercept
    }

    /**
     * Gesture handling for the selected view. Each callback checks its capability, changes the
     * view's transform properties directly and records the change.
     */
    private val multiTouchGestureDetector =
        MultiTouchGestureDetector(
            context,
            object : MultiTouchGestureDetector.SimpleOnMultiTouchGestureListener() {
                // Drags the selected view by the detector's movement, clamped on each axis so the
                // view stays reachable.
                override fun onMove(detector: MultiTouchGestureDetector) {
                    if (selectedView == null) {
                        return
                    }
                    val cardRenderComponent = selectedView!!.tag as CardRenderComponentDto
                    if (!canTranslate(cardRenderComponent)) {
                        return
                    }

                    // Example: a 1000 px card, translationMinVisibleArea = 120 px and a view 200
                    // px wide at scale 1. Since 200 > 120, the limit is 500 - (120 - 100) = 480,
                    // which leaves 120 px of the view on the card. A 100 px wide view is no larger
                    // than 120, so its limit is 500 - 50 = 450 and it stays fully inside.
                    val maxTranslationX = if (selectedView!!.width * selectedView!!.scaleX <= translationMinVisibleArea) {
                        width/2F - selectedView!!.width * selectedView!!.scaleX/2
                    } else {
                        width/2F - (translationMinVisibleArea - selectedView!!.width * selectedView!!.scaleX/2)
                    }
                    selectedView!!.translationX = max(
                        -1 * maxTranslationX,
                        min(selectedView!!.translationX + detector.moveX, maxTranslationX)
                    )

                    // The same clamp on the vertical axis, using heights and scaleY.
                    val maxTranslationY = if (selectedView!!.height * selectedView!!.scaleY <= translationMinVisibleArea) {
                        height/2F - selectedView!!.height * selectedView!!.scaleY/2
                    } else {
                        height/2F - (translationMinVisibleArea - selectedView!!.height * selectedView!!.scaleY/2)
                    }
                    selectedView!!.translationY = max(
                        -1 * maxTranslationY,
                        min(selectedView!!.translationY + detector.moveY, maxTranslationY)
                    )

                    onCardRenderComponentChanged(cardRenderComponent)
                }

                // The detector's factor multiplies the current scale on both axes equally. Two
                // events of 1.1 give about 1.21.
                override fun onScale(detector: MultiTouchGestureDetector) {
                    if (selectedView == null) {
                        return
                    }
                    val cardRenderComponent = selectedView!!.tag as CardRenderComponentDto
                    if (!canScale(cardRenderComponent)) {
                        return
                    }
                    selectedView!!.scaleX *= detector.scale
                    selectedView!!.scaleY *= detector.scale
                    onCardRenderComponentChanged(cardRenderComponent)
                }

                // Keeps rotation in [0, 360). For example, 350 + 20 = 370 gives 10. For -30, -30
                // rem 360 = -30, plus 360 = 330, and 330 rem 360 = 330.
                override fun onRotate(detector: MultiTouchGestureDetector) {
                    if (selectedView == null) {
                        return
                    }
                    val cardRenderComponent = selectedView!!.tag as CardRenderComponentDto
                    if (canRotate(cardRenderComponent)) {
                        selectedView!!.rotation =
                            (selectedView!!.rotation + detector.rotation)
                                .rem(FULL_CIRCLE_DEGREES.toFloat())
                                .plus(FULL_CIRCLE_DEGREES.toFloat())
                                .rem(FULL_CIRCLE_DEGREES.toFloat())

                        onCardRenderComponentChanged(cardRenderComponent)
                    }
                }

                // The result decides whether a gesture starts. It starts only when a view is
                // selected and the gesture's focus point lies inside that view's hit rectangle, in
                // card coordinates.
                override fun onBegin(detector: MultiTouchGestureDetector): Boolean {
                    if (selectedView == null) {
                        return false
                    }
                    val viewRect = Rect()
                    selectedView!!.getHitRect(viewRect)
                    return viewRect.contains(
                        detector.focusX.toInt(),
                        detector.focusY.toInt(),
                    )
                }
            }
        )

    // region Save/Restore

    class SavedState : BaseSavedState {
        // Keeps the parent's state so it can be written and read back explicitly in writeToParcel
        // and CREATOR.
        var state: Parcelable? = null
        val cardRenderComponents: List<CardRenderComponentDto>
        val propertiesChanged: Set<MojoAnalytics.Event.CardUpdated.Property>

        constructor(
            state: Parcelable?,
            cardRenderComponents: List<CardRenderComponentDto>,
            propertiesChanged: Set<MojoAnalytics.Event.CardUpdated.Property>,
        ) : super(state) {
            this.state = state
            this.cardRenderComponents = cardRenderComponents
            this.propertiesChanged = propertiesChanged
        }

        // The write order must match createFromParcel exactly: parent state, then the component
        // count and each component, then the property count and each enum name.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(state, flags)

            parcel.writeInt(cardRenderComponents.size)
            for (cardRenderComponent in cardRenderComponents) {
                cardRenderComponent.writeToParcel(parcel, flags)
            }

            parcel.writeInt(propertiesChanged.size)
            for (property in propertiesChanged) {
                parcel.writeString(property.name)
            }
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> =
                object : Parcelable.Creator<SavedState> {
                    override fun createFromParcel(parcel: Parcel): SavedState {
                        // Reads the parent state first, using the class loader of this class so
                        // that the Parcelable can be created.
                        val state = parcel.readParcelable<Parcelable>(SavedState::class.java.classLoader)

                        val cardRenderComponentsSize = parcel.readInt()
                        // The sequence calls createFromParcel lazily, and take limits it to the
                        // saved count. The reads therefore stop exactly where the properties
                        // section begins.
                        val cardRenderComponents =
                            generateSequence {
                                    CardRenderComponentDto.CREATOR.createFromParcel(
                                        parcel
                                    )
                                }
                                .take(cardRenderComponentsSize)
                                .toList()

                        val propertiesChangedSize = parcel.readInt()
                        // Each property is restored from its enum name with valueOf. A saved name
                        // that is not a constant of the enum makes valueOf throw.
                        val propertiesChanged =
                            generateSequence {
                                MojoAnalytics.Event.CardUpdated.Property.valueOf(parcel.readString()!!)
                            }
                                .take(propertiesChangedSize)
                                .toMutableSet()

                        return SavedState(state, cardRenderComponents, propertiesChanged)
                    }

                    override fun newArray(size: Int): Array<SavedState?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    /**
     * Saves the components regenerated from the current views, so unsaved drags, scales and colour
     * changes survive, together with the current change set.
     */
    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        return SavedState(
            superState,
            generateCardRenderComponents(),
            propertiesChanged,
        )
    }

    /**
     * State that is not a SavedState goes straight to the parent.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }

        // Rebuilds through the same deferred path as setCard. Unlike setCard, it does not clear
        // children or reset the edit mode first.
        applyCardRenderComponents(state.cardRenderComponents)
        propertiesChanged = state.propertiesChanged.toMutableSet()
        // Hands the unwrapped parent state to the parent, after this view's own state has been
        // applied.
        super.onRestoreInstanceState(state.superState)
    }

    // endregion
}
