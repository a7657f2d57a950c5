/*
 * Holds only the text DepartureState shows beside its calendar icon.
 */
package com.caltarix.flightdetails.bags.component.departureupdatestate

data class DepartureStateUiModel(val label: String)
