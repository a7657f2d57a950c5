package com.caltarix.timeline.api.presentation.component.additionalsubtitle

import com.caltarix.timeline.api.R

/**
 * Sample models for previews. Both use the same takeoff drawable and differ only in their title
 * text.
 */
internal val additionalSubtitleAirportLondonViewUiModelStub = AdditionalSubtitleViewUiModel(
    icon = R.drawable.ic_takeoff,
    title = "El Prat, Barcelona Airport"
)

internal val additionalSubtitleAirportGatwayViewUiModelStub = AdditionalSubtitleViewUiModel(
    icon = R.drawable.ic_takeoff,
    title = "Gatway, London Airport"
)
