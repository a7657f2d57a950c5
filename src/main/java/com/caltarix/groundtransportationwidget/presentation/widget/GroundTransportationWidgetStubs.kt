/*
 * Holds a ready-made success state of the card, built from fixed values, so the card can be drawn
 * without a repository, use cases or a booking.
 */
package com.caltarix.groundtransportationwidget.presentation.widget

import com.caltarix.common.presentation.BaseWidgetUiState
import com.caltarix.timeline.api.presentation.component.basewidget.BaseWidgetViewUiModel
import com.caltarix.timeline.api.presentation.component.pillview.pillViewUiModelDefaultWithIconWithNormalBackgroundStub
import com.caltarix.timeline.implementation.R

/**
 * Preview data of the airport-transfer card.
 */
object GroundTransportationWidgetStubs {
    /**
     * Uses fixed English texts instead of looked-up ones, with no retailing info and no discount
     * tag.
     */
    val groundTransportationWidgetSuccessState = BaseWidgetUiState.Success(
        baseWidgetViewUiModel = BaseWidgetViewUiModel.WithoutAction(
            icon = R.drawable.ground_transportation_card_picture,
            title = "Airport transfer",
            subtitle = "Get to your hotel stress-free",
            optionalPill = pillViewUiModelDefaultWithIconWithNormalBackgroundStub,
            retailingInfo = null,
            tagDiscount = null,
        )
    )
}
