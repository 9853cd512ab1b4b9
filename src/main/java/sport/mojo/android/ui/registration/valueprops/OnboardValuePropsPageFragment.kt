/*
 * Shows one page of the onboarding value-props pager: a title, a message, an icon and a large
 * image, all read from the fragment's arguments. OnboardValuePropsStateAdapter fills those
 * arguments through the companion keys, and the page reports its analytics screen from the same
 * bundle. The view binding lives only between onCreateView and onDestroyView.
 */
package sport.mojo.android.ui.registration.valueprops

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.FragmentOnboardValuePropsPageBinding
import sport.mojo.android.ui.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class OnboardValuePropsPageFragment : Hilt_OnboardValuePropsPageFragment() {
    private var _viewBinding: FragmentOnboardValuePropsPageBinding? = null
    /**
     * This is a non-null accessor that works only between onCreateView and onDestroyView, and
     * reading it outside that window throws NullPointerException.
     */
    private val viewBinding get() = _viewBinding!!

    // MARK: Fragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _viewBinding = FragmentOnboardValuePropsPageBinding.inflate(inflater, container, false)

        return viewBinding.root
    }

    override fun onDestroyView() {
        // The binding is cleared before super so that the fragment, which can outlive its view
        // inside the pager, keeps no reference to the destroyed views.
        _viewBinding = null

        super.onDestroyView()
    }

    /**
     * The screen is read from the arguments on each access, and the adapter stores a
     * MojoAnalytics.Screen under this key for every page.
     */
    override val screen get(): MojoAnalytics.Screen = arguments?.getSerializable(ARGUMENT_KEY_SCREEN) as MojoAnalytics.Screen

    // Pages have no destination of their own
    override val destinationId: Int
        get() = -1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val title = arguments?.getString(ARGUMENT_KEY_TITLE)
        val message = arguments?.getString(ARGUMENT_KEY_MESSAGE)

        // getInt returns 0 when a key is missing, so the !! fails only when the fragment has no
        // arguments at all.
        val iconDrawableResourceId = arguments?.getInt(ARGUMENT_KEY_ICON_DRAWABLE_RESOURCE_ID)!!
        val imageDrawableResourceId = arguments?.getInt(ARGUMENT_KEY_IMAGE_DRAWABLE_RESOURCE_ID)!!

        with(viewBinding) {
            onboardValuePropsPageTitleTextView.text = title
            onboardValuePropsPageMessageTextView.text = message

            onboardValuePropsPageIconImageView.setImageResource(iconDrawableResourceId)
            onboardValuePropsPageImageImageView.setImageResource(imageDrawableResourceId)
        }
    }

    companion object {
        const val ARGUMENT_KEY_SCREEN = "argument_key_screen"

        const val ARGUMENT_KEY_TITLE = "argument_key_title"
        const val ARGUMENT_KEY_MESSAGE = "argument_key_message"

        const val ARGUMENT_KEY_IMAGE_DRAWABLE_RESOURCE_ID = "argument_key_image_drawable_resource_id"
        const val ARGUMENT_KEY_ICON_DRAWABLE_RESOURCE_ID = "argument_icon_drawable_resource_id"
    }
}
