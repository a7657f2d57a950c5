package com.caltarix.ui.textwatchers

import android.content.Context
import android.text.Editable
import android.view.View
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.validators.FieldValidator
import com.caltarix.ui.di.uiEntryPoint
import com.caltarix.ui.error.TextInputLayoutError
import com.google.android.material.textfield.TextInputLayout

/**
 * Validates a form field when it loses focus and shows (and tracks, when a [tracker] is given) the
 * [error] of a field that is empty or not valid.
 */
open class BaseOnFocusChange(
    private val context: Context,
    private val textInputLayout: TextInputLayout,
    private val fieldValidator: FieldValidator,
    private val error: TextInputLayoutError,
    private val tracker: TrackerController?
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        val editText = textInputLayout.editText
        if (!hasFocus && editText != null) {
            validateField(editText.text, true)
        }
    }

    /**
     * Whether the text of [editable] is valid and [isValid] (a check of the caller's) holds too; the
     * field's error is shown or cleared to match.
     */
    open fun validateField(editable: Editable, isValid: Boolean): Boolean {
        val valid = isValid && fieldValidator.validateField(editable.toString())
        if (valid) {
            textInputLayout.error = null
            textInputLayout.isErrorEnabled = false
        } else {
            setError()
        }
        return valid
    }

    /**
     * Shows the error message on the field and tracks it as missing (empty field) or invalid.
     */
    fun setError() {
        textInputLayout.isErrorEnabled = true
        textInputLayout.error = context.uiEntryPoint().getLocalizablesInterface().getString(error.messageKey)
        val track = error.trackError
        val isEmpty = textInputLayout.editText?.text.isNullOrEmpty()
        tracker?.trackEvent(track.category, track.action, if (isEmpty) track.missingLabel else track.invalidLabel)
    }
}
