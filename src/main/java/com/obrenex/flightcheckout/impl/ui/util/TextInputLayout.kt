/*
 * Binds TextInputLayout fields to screen state and user input. Text listeners report blank text as
 * null, and setText normalizes the current text the same way before comparing, so echoing state
 * back into the field does not rewrite it. setTextField binds a whole TextField at once: it
 * applies visibility, enabled state, error decoration and text. setError maps the three FieldError
 * states onto the layout's error text and end icon.
 */
package com.obrenex.flightcheckout.impl.ui.util

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import com.obrenex.flightcheckout.impl.R
import com.obrenex.flightcheckout.impl.ui.model.FieldError
import com.obrenex.flightcheckout.impl.ui.model.TextField
import com.obrenex.flightcheckout.impl.util.takeIfNotNullOrBlack
import com.google.android.material.textfield.TextInputLayout

internal fun TextInputLayout.doOnTextChanged(
    action: (text: String?) -> Unit
) {
    editText?.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Blank or empty input is delivered as null, so "  " becomes null.
            action(s?.toString()?.takeIfNotNullOrBlack())
        }

        override fun afterTextChanged(s: Editable?) = Unit
    })
}

internal fun TextInputLayout.setText(text: String?) {
    val currentText = editText?.text?.toString()?.takeIfNotNullOrBlack()
    // Skipping equal text avoids resetting the cursor and re-triggering text watchers; a blank
    // field and null count as equal.
    if (currentText != text) {
        editText?.setText(text)
    }
}

internal fun TextInputLayout.doOnFocusLost(
    action: () -> Unit
) {
    editText?.setOnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) {
            action()
        }
    }
}

@SuppressLint("ClickableViewAccessibility")
internal fun TextInputLayout.doOnClick(action: () -> Unit) {
    editText?.setOnTouchListener { view, event ->
        if (event.action == MotionEvent.ACTION_UP) {
            action()
        }
        // Returning false leaves the touch to the EditText, so focus and cursor handling still
        // work.
        return@setOnTouchListener false
    }
}

internal fun TextInputLayout.setTextField(
    textField: TextField,
    transformError: (CharSequence) -> CharSequence
) {
    visibility = if (textField.isVisible) View.VISIBLE else View.GONE
    isEnabled = textField.isEnabled
    setError(textField.error, transformError)
    setText(textField.text)
}

internal fun TextInputLayout.setError(
    error: FieldError?,
    transformError: (CharSequence) -> CharSequence
) {
    // Ko shows the transformed message with no end icon, Ok shows a tinted check icon, and null
    // clears both.
    when (error) {
        is FieldError.Ko -> {
            endIconMode = TextInputLayout.END_ICON_NONE
            this.error = transformError(error.text)
            isErrorEnabled = true
        }
        FieldError.Ok -> {
            isErrorEnabled = false
            this.error = null
            endIconMode = TextInputLayout.END_ICON_CUSTOM
            setEndIconDrawable(R.drawable.fc_ic_check_round)
            setEndIconTintList(
                ColorStateList.valueOf(resources.getColor(R.color.color_146154, context.theme))
            )
        }
        null -> {
            endIconMode = TextInputLayout.END_ICON_NONE
            isErrorEnabled = false
            this.error = null
        }
    }
}
