/*
 * Footer text of a card; mapped only when the footer is non-null.
 */
package com.caltarix.timeline.api.domain.model

data class BaseWidgetFooterModel(
    val title: String
)
