/*
 * Provides sample segment models for previews: an outbound segment with a departure state and a
 * return segment without one. Both reuse the same two traveller widgets.
 */
package com.caltarix.flightdetails.bags.component.segmentdetail

import com.caltarix.flightdetails.bags.component.departureupdatestate.DepartureStateStubs
import com.caltarix.flightdetails.bags.component.travellerbagswidget.TravellerBagsWidgetStubs

object BagsSegmentDetailStubs {

    val bagsSegmentDetail1UiModel = BagsSegmentDetailUiModel(
        id = 1,
        title = "Barcelona to London",
        subtitle = "Sun, 23 jun 2024",
        departureState = DepartureStateStubs.departureStateUiModel,
        bagsWidgets = listOf(
            TravellerBagsWidgetStubs.traveller1,
            TravellerBagsWidgetStubs.traveller2,
        )
    )

    /**
     * The null departure state exercises the branch where no departure badge is drawn.
     */
    val bagsSegmentDetail2UiModel = BagsSegmentDetailUiModel(
        id = 2,
        title = "London to Barcelona",
        subtitle = "Wed, 26 jun 2024 ",
        departureState = null,
        bagsWidgets = listOf(
            TravellerBagsWidgetStubs.traveller1,
            TravellerBagsWidgetStubs.traveller2,
        )
    )
}
