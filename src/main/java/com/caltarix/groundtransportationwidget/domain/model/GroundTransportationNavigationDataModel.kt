package com.caltarix.groundtransportationwidget.domain.model

/**
 * The transfer partner's page for a booking.
 */
data class GroundTransportationNavigationDataModel(val url: String, val title: String)
