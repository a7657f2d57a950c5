/*
 * Clears a text input's error on its first edit, both on the layout and through the fragment's
 * error-field styling.
 */
package garnofen.core.ui.modules.search

import android.text.Editable
import android.text.TextWatcher

import com.google.android.material.textfield.TextInputLayout

class DriverFieldTextWatcher(
    private val layout: TextInputLayout,
    private val fragment: SearchFragment
) :
    TextWatcher {

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        // Fires on every change, deletions included.
        layout.error = null
        fragment.showErrorField(layout.editText, false)
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun afterTextChanged(editable: Editable?) = Unit
}
