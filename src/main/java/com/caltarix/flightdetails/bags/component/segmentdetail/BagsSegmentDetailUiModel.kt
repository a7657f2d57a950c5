/*
 * Holds the immutable data for one segment's bag view; departureState may be null and bagsWidgets
 * may be empty.
 */
package com.caltarix.flightdetails.bags.component.segmentdetail

import com.caltarix.flightdetails.bags.component.departureupdatestate.DepartureStateUiModel
import com.caltarix.flightdetails.bags.component.travellerbagswidget.TravellerBagsWidgetUiModel

data class BagsSegmentDetailUiModel(
    val id: Int,
    val title: String,
    val subtitle: String,
    val departureState: DepartureStateUiModel?,
    val bagsWidgets: List<TravellerBagsWidgetUiModel>
)
