/*
 * Wraps a drawable id that PillView draws tinted with the text colour.
 */
package com.caltarix.timeline.api.presentation.component.pillview

data class IconUiModel(val iconId: Int)
