package com.caltarix.seatswidget.data.datasource.cms

/**
 * Texts of the bags card: for a booking with no bags, with some, and with every traveller's bags.
 */
interface SeatsWidgetCMSSource {
    val title: String
    val noneMessage: String
    val someMessage: String
    val informativeLabel: String
    val callToAction: String
    val allSelectedTitle: String
    val allSelectedMessage: String
}
