/*
 * Holds the footer's only input, the title text shown beside the chevron.
 */
package com.caltarix.timeline.api.presentation.component.basewidgetfooter

data class BaseWidgetFooterViewUiModel(
    val title: String,
)
