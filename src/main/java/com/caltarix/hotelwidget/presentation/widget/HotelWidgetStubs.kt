/*
 * Holds one fixed, fully filled Success state for the hotel widget, built on the shared base
 * widget model. It uses the variant with no action, plus a pill, an orange retailing notice and a
 * discount tag, so a ready card can be shown without running the view model's loading path.
 */
package com.caltarix.hotelwidget.presentation.widget

import com.caltarix.common.presentation.BaseWidgetUiState
import com.caltarix.timeline.api.presentation.component.basewidget.BaseWidgetViewUiModel
import com.caltarix.timeline.api.presentation.component.pillview.pillViewUiModelDefaultWithIconWithNormalBackgroundStub
import com.caltarix.timeline.api.presentation.component.retailing.RetailingViewUiModel
import com.caltarix.timeline.api.presentation.component.tagdiscount.TagDiscountViewUiModel
import com.caltarix.timeline.implementation.R

object HotelWidgetStubs {
    /**
     * The tracking flag is not passed here, so it takes whatever default BaseWidgetUiState.Success
     * gives it.
     */
    val hotelWidgetSuccessState = BaseWidgetUiState.Success(
        baseWidgetViewUiModel = BaseWidgetViewUiModel.WithoutAction(
            icon = R.drawable.hotel_card_picture,
            title = "Book a hotel now",
            subtitle = "Save up to",
            optionalPill = pillViewUiModelDefaultWithIconWithNormalBackgroundStub,
            retailingInfo = RetailingViewUiModel(
                message = "Rooms are almost sold out on these dates!",
                textColor = R.color.semantic_orange_50,
                iconId = R.drawable.ic_info,
                iconBackgroundColor = R.color.semantic_orange_20
            ),
            tagDiscount = TagDiscountViewUiModel(
                label = "-€270"
            )
        )
    )
}
