/*
 * Defines sample informative UI models, with resource ids for background colour and info icon, for
 * the preview provider.
 */
package com.caltarix.timeline.api.presentation.component.informative

import com.caltarix.timeline.api.R

internal val informativeViewStub = InformativeViewUiModel(
    label = "You have 0 check-in bags",
    background = R.color.neutral_10,
    icon = R.drawable.ic_info,
)

internal val informativeViewLongTextStub = InformativeViewUiModel(
    label = "You have 0 check-in bags",
    background = R.color.neutral_10,
    icon = R.drawable.ic_info,
)
