/*
 * Supplies the three pages of the onboarding value-props pager, each a new
 * OnboardValuePropsPageFragment whose arguments hold its text, drawables and analytics screen.
 * ViewPager2 asks getItemCount for the size and then calls createFragment for each position it
 * needs, while FragmentStateAdapter keeps and restores the created fragments. Text is turned into
 * strings here with the host fragment's context, so each page receives finished strings rather
 * than resource ids. The argument keys come from the page fragment's companion, which reads them
 * back in onViewCreated.
 */
package sport.mojo.android.ui.registration.valueprops

import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.ui.registration.valueprops.OnboardValuePropsPageFragment.Companion.ARGUMENT_KEY_ICON_DRAWABLE_RESOURCE_ID
import sport.mojo.android.ui.registration.valueprops.OnboardValuePropsPageFragment.Companion.ARGUMENT_KEY_IMAGE_DRAWABLE_RESOURCE_ID
import sport.mojo.android.ui.registration.valueprops.OnboardValuePropsPageFragment.Companion.ARGUMENT_KEY_MESSAGE
import sport.mojo.android.ui.registration.valueprops.OnboardValuePropsPageFragment.Companion.ARGUMENT_KEY_SCREEN
import sport.mojo.android.ui.registration.valueprops.OnboardValuePropsPageFragment.Companion.ARGUMENT_KEY_TITLE

class OnboardValuePropsStateAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    /**
     * requireContext throws IllegalStateException when the host fragment is not attached, so the
     * adapter can only be built while the host is attached.
     */
    private val context: Context = fragment.requireContext()

    // MARK: FragmentStateAdapter

    override fun getItemCount(): Int {
        // This count must match the positions createFragment handles, 0 to 2. Raising it without
        // adding a branch would fill the extra positions with plain, empty Fragment instances.
        return PAGE_COUNT
    }

    override fun createFragment(position: Int): Fragment {
        // The position picks the page: 0 gives the first title, message and drawables with
        // OnboardingValueProps1, 1 gives the second set with OnboardingValueProps2, and 2 gives
        // the third with OnboardingValueProps3.
        val fragment = when (position) {
            0 -> {
                OnboardValuePropsPageFragment().apply {
                    arguments = bundleOf(
                        ARGUMENT_KEY_TITLE to this@OnboardValuePropsStateAdapter.context.getString(R.string.onboard_value_props_action_title_one),
                        ARGUMENT_KEY_MESSAGE to this@OnboardValuePropsStateAdapter.context.getString(R.string.onboard_value_props_action_message_one),
                        ARGUMENT_KEY_ICON_DRAWABLE_RESOURCE_ID to R.drawable.ic_custom_xo_24,
                        ARGUMENT_KEY_IMAGE_DRAWABLE_RESOURCE_ID to R.drawable.onboard_value_prop_1,
                        ARGUMENT_KEY_SCREEN to MojoAnalytics.Screen.OnboardingValueProps1,
                    )
                }
            }
            1 -> {
                OnboardValuePropsPageFragment().apply {
                    arguments = bundleOf(
                        ARGUMENT_KEY_TITLE to this@OnboardValuePropsStateAdapter.context.getString(R.string.onboard_value_props_action_title_two),
                        ARGUMENT_KEY_MESSAGE to this@OnboardValuePropsStateAdapter.context.getString(R.string.onboard_value_props_action_message_two),
                        ARGUMENT_KEY_ICON_DRAWABLE_RESOURCE_ID to R.drawable.ic_custom_mojo_chat_24,
                        ARGUMENT_KEY_IMAGE_DRAWABLE_RESOURCE_ID to R.drawable.onboard_value_prop_2,
                        ARGUMENT_KEY_SCREEN to MojoAnalytics.Screen.OnboardingValueProps2,
                    )
                }
            }
            2 -> {
                OnboardValuePropsPageFragment().apply {
                    arguments = bundleOf(
                        ARGUMENT_KEY_TITLE to this@OnboardValuePropsStateAdapter.context.getString(R.string.onboard_value_props_action_title_three),
                        ARGUMENT_KEY_MESSAGE to this@OnboardValuePropsStateAdapter.context.getString(R.string.onboard_value_props_action_message_three),
                        ARGUMENT_KEY_ICON_DRAWABLE_RESOURCE_ID to R.drawable.ic_videocam_rounded_0_400_0_24,
                        ARGUMENT_KEY_IMAGE_DRAWABLE_RESOURCE_ID to R.drawable.onboard_value_prop_3,
                        ARGUMENT_KEY_SCREEN to MojoAnalytics.Screen.OnboardingValueProps3,
                    )
                }
            }
            else -> Fragment()
        }

        return fragment
    }

    companion object {
        /**
         * A constant page count keeps the pager at exactly three positions, matching the three
         * branches in createFragment.
         */
        private const val PAGE_COUNT = 3
    }
}
