/*
 * Three flags for one toggle control (shown, checked and in error), all false by default.
 */
package com.obrenex.flightcheckout.impl.ui.model

internal data class TacUiState(
    val isVisible: Boolean = false,
    val isChecked: Boolean = false,
    val hasError: Boolean = false
)
