/*
 * A Material text input layout that builds its own TextInputEditText in code, sets it up from
 * styled XML attributes, and passes text, hint, gravity, input type, selection and listener calls
 * on to it. An optional Validator decides whether the input is valid. Once visual validation is
 * turned on, each text change and focus change reruns the check and shows or clears the layout's
 * error text. Saved state holds the layout's and the field's state under separate keys, and
 * restore puts the field's state back before the layout's.
 */
package sport.mojo.android.view

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.TextViewCompat

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import sport.mojo.android.R

class TextField : TextInputLayout {

    private var validator: Validator? = null
    /**
     * Off by default, so no error is shown until setIsVisualValidationEnabled turns it on, even
     * when a validator is set.
     */
    private var isVisualValidationEnabled = false

    companion object {
        private const val SAVE_STATE_KEY_SUPER = "super"
        private const val SAVE_STATE_KEY_EDIT_TEXT = "text"
    }

    interface Validator {
        fun isValid(input: Editable?): Boolean
        fun getErrorText(input: Editable?): String
    }

    constructor(context: Context) : super(context) {
        initialize(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initialize(attrs)
    }

    private fun initialize(attrs: AttributeSet?) {
        val editText = TextInputEditText(this.context)
        val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Adding an EditText child is what makes TextInputLayout fill its editText property, so
        // every later editText!! call depends on this line running in each constructor.
        this.addView(editText, layoutParams)
        // Attribute indices within R.styleable.TextField.
        val typedArray = this.context.obtainStyledAttributes(attrs, R.styleable.TextField, 0, 0)
        editText.imeOptions = typedArray.getInt(4, 0)
        this.setInputType(typedArray.getInt(3, 0))
        this.setText(typedArray.getString(1))
        this.setGravity(typedArray.getInt(0, 0))
        this.setInnerHint(typedArray.getString(9))
        val textStateList = typedArray.getColorStateList(7)
        TextViewCompat.setCompoundDrawableTintList(editText, textStateList)
        editText.compoundDrawablePadding = typedArray.getDimensionPixelSize(2, 0)
        editText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                typedArray.getDrawable(5),
                null,
                typedArray.getDrawable(6),
                null
        )
        // A missing attribute yields -1 here, and the field then keeps the id it was given when
        // created.
        val id = typedArray.getResourceId(8, -1)
        if (id != -1) {
            editText.id = id
        }
        // All values, including drawables and the color state list, are read before the array is
        // released.
        typedArray.recycle()
        editText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                visuallyValidate()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
        })
        // Keep any listener already set on the edit text and validate on every focus change.
        val focusChangeListener = editText.onFocusChangeListener
        // Validation runs after the earlier listener, so both gaining and losing focus refresh the
        // error.
        editText.onFocusChangeListener = OnFocusChangeListener { view, hasFocus ->
            focusChangeListener?.onFocusChange(view, hasFocus)
            visuallyValidate()
        }
    }

    fun setText(stringResourceId: Int) {
        editText!!.setText(stringResourceId)
    }

    fun setText(text: CharSequence?) {
        editText!!.setText(text)
    }

    fun setSelection(index: Int) {
        editText!!.setSelection(index)
    }

    val selectionEnd: Int
        get() = editText!!.selectionEnd

    val text: Editable
        get() = editText!!.text

    fun setInputType(inputType: Int) {
        editText!!.inputType = inputType
    }

    fun setOnEditorActionListener(onEditorActionListener: TextView.OnEditorActionListener) {
        editText!!.setOnEditorActionListener(onEditorActionListener)
    }

    override fun setGravity(gravity: Int) {
        editText!!.gravity = gravity
    }

    fun setInnerHint(hint: Int) {
        editText!!.setHint(hint)
    }

    fun setInnerHint(hint: String?) {
        editText!!.hint = hint
    }

    fun setValidator(validator: Validator) {
        this.validator = validator
    }

    fun isValid(): Boolean {
        // With no validator set, input always counts as valid, so visuallyValidate clears any
        // error.
        return validator?.isValid(text) ?: true
    }

    /**
     * With visuallyValidate left true, the current text is checked at once; for example, enabling
     * validation on an invalid field shows its error straight away.
     */
    fun setIsVisualValidationEnabled(isEnabled: Boolean, visuallyValidate: Boolean = true) {
        this.isVisualValidationEnabled = isEnabled
        if (visuallyValidate) {
            visuallyValidate()
        }
    }

    fun visuallyValidate() {
       if (!isVisualValidationEnabled) {
           return
       }
       // The validator runs twice per call. A valid input turns the error off and clears it; an
       // invalid one enables the error and shows the validator's text for the current input.
       this.isErrorEnabled = !isValid()
       error = if (isValid()) null else validator?.getErrorText(text)
    }

    override fun setOnClickListener(onClickListener: OnClickListener?) {
        val editText = editText!!

        // A null listener restores normal editing. A real listener turns the field into a tap
        // target with no cursor, and it can no longer take focus or typed input.
        if (onClickListener == null) {
            editText.isClickable = false
            editText.isCursorVisible = true
            editText.isFocusable = true
        } else {
            editText.isClickable = true
            editText.isCursorVisible = false
            editText.isFocusable = false
        }

        editText.setOnClickListener(onClickListener)
    }

    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        // Each child state is stored under its own key so restore can route it back to the right
        // owner.
        bundle.putParcelable(SAVE_STATE_KEY_SUPER, super.onSaveInstanceState())
        bundle.putParcelable(SAVE_STATE_KEY_EDIT_TEXT, this.editText!!.onSaveInstanceState())
        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state == null)
            return
        // Expects the Bundle built by onSaveInstanceState above; a Parcelable of any other type
        // makes this cast throw.
        state as Bundle
        editText!!.onRestoreInstanceState(state.getParcelable(SAVE_STATE_KEY_EDIT_TEXT))
        super.onRestoreInstanceState(state.getParcelable(SAVE_STATE_KEY_SUPER))
    }

}
