/*
 * Shows circular avatars laid out by a Flow helper inside a ConstraintLayout, or a default
 * placeholder when nothing is set. setLabelsAndImages replaces the stored InnerAvatar list and
 * calls addViews, which picks a layout by list size: default, a single image or label, or a row of
 * up to MAX_AVATAR_COUNT items whose last slot can become an overflow counter. Each inflated child
 * is added both to this layout and to the Flow, and is tracked in innerAvatarViews so
 * resetInnerAvatars can remove it before the next fill. Images load through Coil and can be
 * wrapped in a white RippleDrawable.
 */
package sport.mojo.android.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider

import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import coil.Coil
import coil.load
import coil.request.ImageRequest
import coil.target.Target

import kotlin.math.min

import sport.mojo.android.R
import sport.mojo.android.databinding.ViewAvatarInnerDefaultBinding
import sport.mojo.android.databinding.ViewAvatarInnerImageBinding
import sport.mojo.android.databinding.ViewAvatarInnerTextBinding
import sport.mojo.android.databinding.ViewAvatarMergeBinding

class AvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    companion object {
        /**
         * This is the most child views shown at once; with more entries than this, the last slot
         * turns into the overflow counter.
         */
        private const val MAX_AVATAR_COUNT = 4
    }

    /**
     * setLabelsAndImages fills exactly one of the two fields, and addViews treats a null label as
     * an image entry.
     */
    data class InnerAvatar(val label: String? = null, val imageUrl: String? = null)

    /**
     * This holds the data behind the current views, with labels first and then image URLs; it is
     * cleared and refilled on each setLabelsAndImages call.
     */
    private val innerAvatars = ArrayList<InnerAvatar>()
    /**
     * Every child added to both this layout and the Flow is kept here, so resetInnerAvatars
     * detaches exactly those views.
     */
    private val innerAvatarViews = ArrayList<View>()
    private lateinit var viewBinding: ViewAvatarMergeBinding

    /**
     * Inflates the merge layout into this view and sets the Flow to wrap horizontal chained rows
     * with spread-inside spacing. It then runs addViews on the empty list, so the default
     * placeholder shows until data is set.
     */
    init {
        viewBinding = ViewAvatarMergeBinding.inflate(LayoutInflater.from(context), this).also {
            it.avatarMergeFlow.apply {
                setWrapMode(Flow.WRAP_CHAIN)
                setVerticalStyle(Flow.CHAIN_SPREAD_INSIDE)
                setHorizontalStyle(Flow.CHAIN_SPREAD_INSIDE)
                setOrientation(Flow.HORIZONTAL)
                setVerticalAlign(Flow.VERTICAL_ALIGN_CENTER)
            }
        }
        addViews()
    }

    /**
     * Labels are queued before image URLs, so with mixed input the labels take the first slots.
     * Null or empty lists add nothing, and if nothing is added the default placeholder returns;
     * enableRipple applies only to this fill.
     */
    fun setLabelsAndImages(
        labels: List<String>? = null,
        imageUrls: List<String>? = null,
        enableRipple: Boolean = false
    ) {
        // This must run first, or the old children stay attached and the new ones are appended
        // after them.
        resetInnerAvatars()
        labels?.forEach {
            innerAvatars.add(InnerAvatar(label = it, imageUrl = null))
        }
        imageUrls?.forEach {
            innerAvatars.add(InnerAvatar(label = null, imageUrl = it))
        }
        addViews(enableRipple)
    }

    private fun addViews(enableRipple: Boolean = false) {
        // If there are no InnerAvatars added, assume default
        if (innerAvatars.isEmpty()) {
            ViewAvatarInnerDefaultBinding.inflate(LayoutInflater.from(context), this, false)
                .also {
                    // The Flow tracks referenced views by id, so each child gets a generated id
                    // before it is added to this layout and to the Flow.
                    it.root.id = View.generateViewId()
                    addView(it.root)
                    viewBinding.avatarMergeFlow.addView(it.root)
                    innerAvatarViews.add(it.root)
                    it.avatarInnerDefaultImageView.apply {
                        // Clips the placeholder image to the outline of its background.
                        clipToOutline = true
                        outlineProvider = ViewOutlineProvider.BACKGROUND
                    }
                }
        } else if (innerAvatars.size == 1) {
            // Only one InnerAvatar added
            if (innerAvatars.first().label == null) {
                // InnerAvatar contains an image URL
                ViewAvatarInnerImageBinding.inflate(LayoutInflater.from(context), this, false)
                    .also { innerAvatarImageBinding ->
                        innerAvatarImageBinding.root.id = View.generateViewId()
                        addView(innerAvatarImageBinding.root)
                        viewBinding.avatarMergeFlow.addView(innerAvatarImageBinding.root)
                        innerAvatarViews.add(innerAvatarImageBinding.root)
                        // The URL stays nullable here and is passed to Coil as it is.
                        innerAvatars.first().imageUrl.let {
                            if (enableRipple) {
                                // With ripple on, a custom target receives the loaded drawable and
                                // sets it wrapped in a RippleDrawable with a white ripple colour
                                // and no mask. Hardware bitmaps are turned off for this request,
                                // and the error and start callbacks leave the view unchanged.
                                val request = ImageRequest.Builder(context)
                                    .data(it)
                                    .target(object : Target {
                                        override fun onSuccess(result: Drawable) {
                                            innerAvatarImageBinding.avatarInnerImageImageView.setImageDrawable(
                                                RippleDrawable(
                                                    ColorStateList.valueOf(
                                                        ContextCompat.getColor(
                                                            context,
                                                            R.color.mojo_white
                                                        )
                                                    ),
                                                    result,
                                                    null
                                                )
                                            )
                                        }

                                        override fun onError(error: Drawable?) {
                                            // No-Op
                                        }

                                        override fun onStart(placeholder: Drawable?) {
                                            // No-Op
                                        }
                                    })
                                    .allowHardware(false)
                                    .build()
                                // enqueue returns at once; the drawable is only set later, when
                                // onSuccess runs.
                                Coil.imageLoader(context).enqueue(request)
                            } else {
                                // Without ripple, Coil's ImageView extension loads the URL
                                // straight into the view with a crossfade.
                                innerAvatarImageBinding.avatarInnerImageImageView.load(it) {
                                    crossfade(true)
                                }
                            }
                            innerAvatarImageBinding.avatarInnerImageImageView.apply {
                                clipToOutline = true
                                outlineProvider = ViewOutlineProvider.BACKGROUND
                            }
                        }
                    }
            } else {
                // InnerAvatar contains a label
                val innerAvatar = innerAvatars.first()
                ViewAvatarInnerTextBinding.inflate(LayoutInflater.from(context), this, false)
                    .also {
                        it.root.id = View.generateViewId()
                        addView(it.root)
                        viewBinding.avatarMergeFlow.addView(it.root)
                        innerAvatarViews.add(it.root)
                        it.avatarInnerTextTextView.text = innerAvatar.label
                        if (enableRipple) {
                            // For text avatars the ripple comes from the background resource, not
                            // from wrapping the content as it does for images.
                            it.root.setBackgroundResource(R.drawable.circle_grey_3_ripple_white)
                        } else {
                            it.root.setBackgroundResource(R.drawable.circle_grey_3)
                        }
                    }
            }
        } else {
            // Loop through multiple inner avatars
            for (i in 0 until min(innerAvatars.size, MAX_AVATAR_COUNT)) {
                if (i == MAX_AVATAR_COUNT - 1 && innerAvatars.size > MAX_AVATAR_COUNT) {
                    // Cap the number of inner avatar views
                    addInnerText(
                        context.getString(
                            R.string.avatar_view_overflow_count,
                            innerAvatars.size - MAX_AVATAR_COUNT + 1
                        ),
                        enableRipple
                    )
                } else {
                    // Entries with a null label go to addInnerImage, and all others go to
                    // addInnerText.
                    innerAvatars[i].apply {
                        if (label == null) {
                            addInnerImage(this, enableRipple)
                        } else {
                            addInnerText(label, enableRipple)
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses the same inflation and background choice as the single-label branch, for labels in the
     * multi-avatar row and for the overflow counter.
     */
    private fun addInnerText(text: String, enableRipple: Boolean) {
        ViewAvatarInnerTextBinding.inflate(LayoutInflater.from(context), this, false)
            .also {
                it.root.id = View.generateViewId()
                addView(it.root)
                viewBinding.avatarMergeFlow.addView(it.root)
                innerAvatarViews.add(it.root)
                it.avatarInnerTextTextView.text = text
                if (enableRipple) {
                    it.root.setBackgroundResource(R.drawable.circle_grey_3_ripple_white)
                } else {
                    it.root.setBackgroundResource(R.drawable.circle_grey_3)
                }
            }
    }

    /**
     * Unlike the single-image branch, this path uses the binding's root itself as the image view
     * for loading, for the ripple target and for clipping.
     */
    private fun addInnerImage(innerAvatar: InnerAvatar, enableRipple: Boolean) {
        ViewAvatarInnerImageBinding.inflate(LayoutInflater.from(context), this, false)
            .also {
                it.root.id = View.generateViewId()
                addView(it.root)
                viewBinding.avatarMergeFlow.addView(it.root)
                innerAvatarViews.add(it.root)
                innerAvatar.imageUrl.let { imageUrl ->
                    if (enableRipple) {
                        val request = ImageRequest.Builder(context)
                            .data(imageUrl)
                            .target(object : Target {
                                override fun onSuccess(result: Drawable) {
                                    it.root.setImageDrawable(
                                        RippleDrawable(
                                            ColorStateList.valueOf(
                                                ContextCompat.getColor(
                                                    context,
                                                    R.color.mojo_white
                                                )
                                            ),
                                            result,
                                            null
                                        )
                                    )
                                }

                                override fun onError(error: Drawable?) {
                                    // No-Op
                                }

                                override fun onStart(placeholder: Drawable?) {
                                    // No-Op
                                }
                            })
                            .allowHardware(false)
                            .build()
                        Coil.imageLoader(context).enqueue(request)
                    } else {
                        it.root.load(imageUrl) {
                            crossfade(true)
                        }
                    }
                    it.root.apply {
                        clipToOutline = true
                        outlineProvider = ViewOutlineProvider.BACKGROUND
                    }
                }
            }
    }

    /**
     * Removes each tracked child from both this layout and the Flow, then empties both lists, so
     * the next addViews starts with none of its own children. Views from the merge layout are not
     * in the list and stay.
     */
    private fun resetInnerAvatars() {
        innerAvatars.clear()
        innerAvatarViews.forEach {
            removeView(it)
            viewBinding.avatarMergeFlow.removeView(it)
        }
        innerAvatarViews.clear()
    }
}
