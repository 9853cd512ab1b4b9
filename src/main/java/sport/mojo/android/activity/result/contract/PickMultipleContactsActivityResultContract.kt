/*
 * Opens a multi-contact picker screen and returns the contacts the user chose. The Int input is a
 * string resource id used as the picker's title. createIntent configures a
 * MultiContactPicker.Builder with colors from the caller's theme and puts it on the intent as a
 * Serializable extra. parseResult returns the picker's result list on RESULT_OK and an empty list
 * for any other result code.
 */
package sport.mojo.android.activity.result.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.activity.result.contract.ActivityResultContract
import com.google.android.material.color.MaterialColors
import com.wafflecopter.multicontactpicker.ContactResult
import com.wafflecopter.multicontactpicker.LimitColumn
import com.wafflecopter.multicontactpicker.MultiContactPicker
import com.wafflecopter.multicontactpicker.MultiContactPickerActivity
import java.io.Serializable
import sport.mojo.android.R

class PickMultipleContactsActivityResultContract :
    ActivityResultContract<Int, List<ContactResult?>>() {
    companion object {
        private const val INTENT_EXTRA_BUILDER = "builder"
    }

    override fun createIntent(context: Context, input: Int): Intent {
        // Precondition: the context must be an Activity, or this cast throws ClassCastException.
        val builder: MultiContactPicker.Builder = MultiContactPicker.Builder(context as Activity)
                .theme(R.style.Theme_App_MultiContactPicker)
                .hideScrollbar(true)
                .showTrack(false)
                .searchIconColor(
                    MaterialColors.getColor(
                        context,
                        R.attr.colorOnSurface,
                        Color.BLUE
                    )
                )
                .setChoiceMode(0)
                .handleColor(
                    MaterialColors.getColor(
                        context,
                        R.attr.colorOnSurface,
                        Color.BLUE
                    )
                )
                .bubbleColor(MaterialColors.getColor(context, R.attr.colorPrimary, Color.BLUE))
                .bubbleTextColor(Color.WHITE)
                .setTitleText(context.getString(input))
                .setLoadingType(1)
                .limitToColumn(LimitColumn.NONE)
                .setActivityAnimations(
                    R.anim.slide_in_bottom,
                    R.anim.no_animation_with_duration,
                    R.anim.no_animation_with_duration,
                    R.anim.slide_out_bottom
                )

        // The cast to Serializable selects the Serializable overload of putExtra.
        return Intent(context, MultiContactPickerActivity::class.java).putExtra(INTENT_EXTRA_BUILDER, builder as MultiContactPicker.Builder? as Serializable)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): List<ContactResult?> {
        // A cancelled or failed pick yields an empty list, not null.
        return if (resultCode == Activity.RESULT_OK) {
            // If obtainResult returns null despite RESULT_OK, for example because the result
            // intent is null, the !! throws NullPointerException.
            MultiContactPicker.obtainResult(intent)!!
        } else emptyList()
    }
}
