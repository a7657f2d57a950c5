/*
 * Parcelable result of a field check: Ko carries the error text to show, and Ok means the field
 * has no error.
 */
package com.obrenex.flightcheckout.impl.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface FieldError : Parcelable {
    @Parcelize
    data class Ko(val text: CharSequence) : FieldError

    @Parcelize
    data object Ok : FieldError
}
