package sport.mojo.android.react.module

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableArray
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.util.DialogUtils

/** React Native module to show dialogs with Android implementation. */
class DialogModule(
    reactContext: ReactApplicationContext,
    mojoAnalytics: MojoAnalytics
) : MojoReactContextBaseModule(reactContext, mojoAnalytics) {

  /** Show a simple dialog with negative, positive and neutral buttons. */
  @ReactMethod
  fun showDialog(
      titleText: String? = null,
      messageText: String? = null,
      negativeButtonText: String? = null,
      positiveButtonText: String? = null,
      neutralButtonText: String? = null,
      cancelable: Boolean = true,
      canceledOnTouchOutside: Boolean = true,
      promise: Promise
  ) {
    // The dialog needs an activity and must be built on the UI thread. The promise settles through
    // a button press, or as negative when the dialog is canceled. A button with null text is not shown.
    runOnUiThread { activity ->
      MaterialAlertDialogBuilder(activity)
          .setTitle(titleText)
          .setMessage(messageText)
          .setNegativeButton(negativeButtonText) { _, _ ->
            promise.resolve(DIALOG_BUTTON_NAME_NEGATIVE)
          }
          .setPositiveButton(positiveButtonText) { _, _ ->
            promise.resolve(DIALOG_BUTTON_NAME_POSITIVE)
          }
          .setNeutralButton(neutralButtonText) { _, _ ->
            promise.resolve(DIALOG_BUTTON_NAME_NEUTRAL)
          }
          .setCancelable(cancelable)
          .setOnCancelListener {
            promise.resolve(DIALOG_BUTTON_NAME_NEGATIVE)
          }
          .show()
          .setCanceledOnTouchOutside(canceledOnTouchOutside)
    }
  }

  /** Show a simple options dialog with a negative button. */
  @ReactMethod
  fun showOptionsDialog(
      titleText: String?,
      negativeButtonText: String?,
      options: ReadableArray,
      cancelable: Boolean = true,
      canceledOnTouchOutside: Boolean = true,
      promise: Promise
  ) {
    // Each option is shown using its toString() text.
    runOnUiThread { activity ->
      DialogUtils.showOptionsDialog(
          activity,
          titleText,
          negativeButtonText,
          options.toArrayList().mapIndexed { index, option ->
            DialogUtils.DialogOption(option.toString()) {
              // Resolves with the zero-based position of the chosen option in the array sent from
              // JavaScript.
              promise.resolve(index)
            }
          },
          cancelable,
          canceledOnTouchOutside
      )
    }
  }

  override fun getName() = MODULE_NAME

  companion object {
    private const val MODULE_NAME = "RNDialogModule"
    /**
     * Strings sent back to JavaScript to tell which button was pressed.
     */
    private const val DIALOG_BUTTON_NAME_NEGATIVE = "negative"
    private const val DIALOG_BUTTON_NAME_POSITIVE = "positive"
    private const val DIALOG_BUTTON_NAME_NEUTRAL = "neutral"
  }
}
