package com.caltarix.groundtransportationwidget.data.datasource.cms

/**
 * Texts of the airport-transfer card, and the transfer partner's page.
 */
interface GroundTransportationWidgetCMSSource {
    val title: String
    val subtitle: String
    val pill: String
    val pageTitle: String
    val partnerUrl: String
}
