package com.caltarix.hotelwidget.data.datasource.cms

/**
 * Texts of the hotel cross-sell card.
 */
interface HotelWidgetCMSSource {
    val title: String
    val subtitle: String
    val pill: String
    val retailing: String
    val discount: String?
}
