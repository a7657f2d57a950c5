/*
 * Parcelable state of one text input: its text, whether it is shown and enabled, and its
 * validation error.
 */
package com.obrenex.flightcheckout.impl.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TextField(
    val text: String? = null,
    val isVisible: Boolean = true,
    val error: FieldError? = null,
    val isEnabled: Boolean = true
) : Parcelable
