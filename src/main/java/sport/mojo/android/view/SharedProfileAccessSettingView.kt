/*
 * Shows three radio choices for an ApiAccessSetting, plus an access-code TextField that is visible
 * only when the access-code choice is checked. User input flows out through Listener: checking a
 * radio reports the setting, and each edit of the code reports its text. Callers push state in
 * with setApiAccessSetting and setAccessCode. `apiAccessSetting` changes only through
 * setApiAccessSetting, not through radio taps, so isValid follows the last setting the caller
 * pushed in.
 */
package sport.mojo.android.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import sport.mojo.android.R
import sport.mojo.android.api.model.ApiAccessSetting
import sport.mojo.android.databinding.ViewSharedProfileAccessSettingBinding
import sport.mojo.android.util.KeyboardUtils

class SharedProfileAccessSettingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Null until setListener is called, and events before then are dropped.
     */
    private var listener: Listener? = null

    private var apiAccessSetting: ApiAccessSetting? = null

    /**
     * The binding inflates its layout directly into this view.
     */
    private val viewBinding = ViewSharedProfileAccessSettingBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Returns the inserted text with every whitespace character dropped, so typing or pasting "ab
     * c" inserts "abc".
     */
    private val whiteSpaceInputFilter = InputFilter { source, _, _, _, _, _ ->
        buildString {
            for (currentCharIndex in 0 until source.length) {
                val currentChar = source[currentCharIndex]
                if (!currentChar.isWhitespace()) {
                    append(currentChar)
                }
            }
        }
    }

    private val blankValidator = object : TextField.Validator {
        // Null, empty or whitespace-only input fails, and the error text comes from a string
        // resource.
        override fun isValid(input: Editable?): Boolean = !input.isNullOrBlank()
        override fun getErrorText(input: Editable?): String = context.getString(R.string.shared_profile_access_setting_access_code_validation_error_blank)
    }

    init {
        with(viewBinding) {
            // RadioButton.toggle never unchecks a checked radio button, so tapping a description
            // can only select its option.
            sharedProfileAccessSettingPublicLinkDescriptionTextView.setOnClickListener {
                sharedProfileAccessSettingPublicLinkRadioButton.toggle()
            }

            sharedProfileAccessSettingPrivateLinkDescriptionTextView.setOnClickListener {
                sharedProfileAccessSettingPrivateLinkRadioButton.toggle()
            }

            sharedProfileAccessSettingAccessSettingAccessCodeDescriptionTextView.setOnClickListener {
                sharedProfileAccessSettingAccessCodeRadioButton.toggle()
            }

            // Also fires when setApiAccessSetting checks a button, so programmatic changes reach
            // the listener too.
            sharedProfileAccessSettingRadioGroup.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.shared_profile_access_setting_public_link_radio_button -> {
                        listener?.onApiAccessSettingChanged(ApiAccessSetting.publicLink)
                        sharedProfileAccessSettingAccessCodeTextField.visibility = View.GONE
                        // Leaving the access-code choice hides the field and closes the keyboard
                        // for it.
                        KeyboardUtils.hideKeyboard(sharedProfileAccessSettingAccessCodeTextField)
                    }

                    R.id.shared_profile_access_setting_private_link_radio_button -> {
                        listener?.onApiAccessSettingChanged(ApiAccessSetting.privateLink)
                        sharedProfileAccessSettingAccessCodeTextField.visibility = View.GONE
                        KeyboardUtils.hideKeyboard(sharedProfileAccessSettingAccessCodeTextField)
                    }

                    R.id.shared_profile_access_setting_access_code_radio_button -> {
                        listener?.onApiAccessSettingChanged(ApiAccessSetting.accessCode)
                        sharedProfileAccessSettingAccessCodeTextField.visibility = View.VISIBLE
                    }
                }
            }

            sharedProfileAccessSettingAccessCodeTextField.editText?.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
                    override fun afterTextChanged(s: Editable?) {
                        // Fires after every edit, including text written by setAccessCode.
                        listener?.onAccessCodeChanged(s?.toString())
                    }
                }
            )
            sharedProfileAccessSettingAccessCodeTextField.setValidator(blankValidator)
            // Replaces any filters already on the EditText with the whitespace filter alone.
            sharedProfileAccessSettingAccessCodeTextField.editText?.filters = arrayOf(whiteSpaceInputFilter)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Each radio button is enabled separately, because enabling the group itself does not
        // reach its children.
        viewBinding.sharedProfileAccessSettingRadioGroup.children.forEach { view ->
            view.isEnabled = enabled
        }
        viewBinding.sharedProfileAccessSettingAccessCodeTextField.isEnabled = enabled
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun setApiAccessSetting(apiAccessSetting: ApiAccessSetting) {
        this.apiAccessSetting = apiAccessSetting
        when (apiAccessSetting) {
            ApiAccessSetting.publicLink -> {
                viewBinding.sharedProfileAccessSettingPublicLinkRadioButton.isChecked = true
                // Skips the check animation, so a programmatic selection appears at once.
                viewBinding.sharedProfileAccessSettingPublicLinkRadioButton.jumpDrawablesToCurrentState()
            }

            ApiAccessSetting.privateLink -> {
                viewBinding.sharedProfileAccessSettingPrivateLinkRadioButton.isChecked = true
                viewBinding.sharedProfileAccessSettingPrivateLinkRadioButton.jumpDrawablesToCurrentState()
            }

            ApiAccessSetting.accessCode -> {
                viewBinding.sharedProfileAccessSettingAccessCodeRadioButton.isChecked = true
                viewBinding.sharedProfileAccessSettingAccessCodeRadioButton.jumpDrawablesToCurrentState()
            }

            else -> Unit
        }
    }

    fun setAccessCode(accessCode: String?) {
        // Text equal to the current value is not written again, which avoids a repeated
        // onAccessCodeChanged callback.
        if (accessCode != viewBinding.sharedProfileAccessSettingAccessCodeTextField.text.toString()) {
            viewBinding.sharedProfileAccessSettingAccessCodeTextField.run {
                // The hint animation is turned off for the write and turned back on after it.
                isHintAnimationEnabled = false
                setText(accessCode)
                isHintAnimationEnabled = true
            }
        }
    }

    fun setIsVisualValidationEnabled(isEnabled: Boolean) {
        viewBinding.sharedProfileAccessSettingAccessCodeTextField.setIsVisualValidationEnabled(isEnabled)
    }

    /**
     * Any setting other than accessCode, including null before the first setApiAccessSetting call,
     * counts as valid.
     */
    fun isValid(): Boolean = when (apiAccessSetting) {
        ApiAccessSetting.accessCode -> viewBinding.sharedProfileAccessSettingAccessCodeTextField.isValid()
        else -> true
    }

    /**
     * Callbacks for user changes; onAccessCodeChanged passes null when the EditText reports no
     * text.
     */
    interface Listener {
        fun onApiAccessSettingChanged(accessSetting: ApiAccessSetting)
        fun onAccessCodeChanged(accessCode: String?)
    }
}
