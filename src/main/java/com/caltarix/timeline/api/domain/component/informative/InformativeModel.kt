/*
 * Immutable value with optional background and icon drawable resource IDs and a required label.
 */
package com.caltarix.timeline.api.domain.component.informative

import androidx.annotation.DrawableRes

data class InformativeModel(
    @DrawableRes val background: Int?,
    @DrawableRes val icon: Int?,
    val label: String
)
