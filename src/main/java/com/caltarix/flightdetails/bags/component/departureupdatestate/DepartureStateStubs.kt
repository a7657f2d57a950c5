/*
 * Provides the one sample model, labelled Updated, used by DepartureStatePreview.
 */
package com.caltarix.flightdetails.bags.component.departureupdatestate

internal object DepartureStateStubs {
    val departureStateUiModel = DepartureStateUiModel("Updated")
}
