/*
 * Holds a label plus resource ids for the background colour and an optional icon.
 */
package com.caltarix.timeline.api.presentation.component.informative

data class InformativeViewUiModel(
    val label: String,
    val background: Int,
    val icon: Int?,
)
